package app.orderhistory2

/**
 * What the cabinet's order history card shows: nothing until the store has a count, then the count.
 */
sealed class ShowCountBase

/** No count yet (loading, failed, or no orders): the card shows no count. */
data object InitialCount : ShowCountBase()
