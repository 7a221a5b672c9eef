package app.cart.halve

/**
 * What the halves screen shows: [HalvesLoading] until the product is loaded, then [Data], or
 * [Error] when the load fails.
 */
sealed class ScreenState

/** The product is being loaded. */
data object HalvesLoading : ScreenState()
