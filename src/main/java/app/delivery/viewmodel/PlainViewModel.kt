/*
 * Adds nothing to BaseViewModel; any behavior comes from there.
 */
package app.delivery.viewmodel

import app.viewmodel2.BaseViewModel

class PlainViewModel : BaseViewModel() {

}
