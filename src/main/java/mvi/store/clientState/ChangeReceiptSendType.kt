/*
 * Intent carrying a receipt send type and its recipient to the store together.
 */
package mvi.store.clientState

import order.ReceiptSendType

data class ChangeReceiptSendType(
    val receiptSendType: ReceiptSendType,
    val receiptRecipient: String,
) : ClientStateStore.Intent
