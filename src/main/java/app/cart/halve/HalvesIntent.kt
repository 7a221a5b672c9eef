package app.cart.halve

/** One-off events of the halves screen. */
sealed interface HalvesIntent {
    /** A new random pair of halves was picked; the screen shows its details. */
    data class OnShowDetails(val leftItem: Int, val rightItem: Int) : HalvesIntent
}
