/*
 * A view model type for the receipt screen that adds nothing to BaseViewModel.
 */
package ui.receipt

import app.viewmodel2.BaseViewModel

class ReceiptCodeState:BaseViewModel()
