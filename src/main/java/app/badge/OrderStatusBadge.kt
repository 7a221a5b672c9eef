package app.badge

/** The status line of an order card: its [title] drawn in the colour of its [status] kind. */
data class OrderStatusBadge(
    val status: OrderStatusBadgeType,
    val title: String,
)

/** The kinds of order status a badge tells apart by colour. */
enum class OrderStatusBadgeType {
    /** Saved, paying or on its way to the restaurant. */
    PENDING,

    /** Taken by the restaurant and being made. */
    ACTIVE,

    /** On its way to the client. */
    SHIPPING,

    /** Ready, delivered, finished, or ended without being made. */
    DONE,
}
