package app.order.summary

/**
 * The order sum section's model: nothing to show until the client state is loaded, then the cost
 * rows and the total row apart.
 */
sealed interface OrderSummaryResult {
    data object Empty : OrderSummaryResult

    data class Content(val lines: List<InfoRow>, val total: InfoRow) : OrderSummaryResult
}
