package ui.receipt

import p8.BaseViewModel

/**
 * The screen only checks this for null.
 */
internal class ReceiptCodeState:BaseViewModel()
