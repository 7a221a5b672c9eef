/*
 * Declares the callbacks an order history list screen receives: back, plus three per-order actions
 * keyed by order id.
 */
package arora.multiplatform.components.application.cabinet.components.orderHistoryList

interface OrderHistoryListComponent {
    fun onBackClicked()
    fun onOrderClicked(orderId: String)
    fun onReorderClicked(orderId: String)
    fun onInvoiceClicked(orderId: String)
}
