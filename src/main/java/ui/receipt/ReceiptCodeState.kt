package ui.receipt

import app.viewmodel2.BaseViewModel

/**
 * The screen only checks this for null.
 */
internal class ReceiptCodeState:BaseViewModel()
