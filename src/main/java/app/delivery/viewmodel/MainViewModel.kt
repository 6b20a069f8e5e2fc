/*
 * A BaseViewModel subclass with no members of its own.
 */
package app.delivery.viewmodel

import app.viewmodel2.BaseViewModel

class MainViewModel : BaseViewModel()
