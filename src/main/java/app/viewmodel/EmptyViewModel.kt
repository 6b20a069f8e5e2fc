/*
 * A view model that adds nothing beyond what BaseViewModel provides.
 */
package app.viewmodel

import app.viewmodel2.BaseViewModel

class EmptyViewModel: BaseViewModel() {
}
