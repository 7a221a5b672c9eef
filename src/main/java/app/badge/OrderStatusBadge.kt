package app.badge

import orderstatus.BadgeStatus

/** The status line of an order card: its [title] drawn in the colour of its [status] kind. */
data class OrderStatusBadge(
    val status: BadgeStatus,
    val title: String,
)
