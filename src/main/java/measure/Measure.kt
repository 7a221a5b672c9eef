package measure

/**
 * An option's measure: the unit code of the API's "Measure" and the "Quantity" in that unit.
 */
data class Measure(
    val unit: Int,
    val quantity: Double,
)
