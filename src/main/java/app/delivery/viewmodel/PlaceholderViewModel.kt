/*
 * A view model with no state or behavior beyond what BaseViewModel provides.
 */
package app.delivery.viewmodel

import app.viewmodel2.BaseViewModel

class PlaceholderViewModel : BaseViewModel()
