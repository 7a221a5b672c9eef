package orderstatus

/** The kinds of order status that an order card's status line tells apart by colour. */
sealed interface BadgeStatus

/** Saved, paying or on its way to the restaurant. */
data object PendingStatus : BadgeStatus

/** Taken by the restaurant and being made. */
data object ActiveStatus : BadgeStatus

/** On its way to the client. */
data object ShippingStatus : BadgeStatus

/** Ready, delivered, finished, or ended without being made. */
data object DoneStatus : BadgeStatus
