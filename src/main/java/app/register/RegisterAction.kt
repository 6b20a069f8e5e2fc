/*
 * Empty BaseViewModel subclass; RegisterContent's register button logs only when given one.
 */
package app.register

import app.viewmodel2.BaseViewModel

class RegisterAction: BaseViewModel() {

}
