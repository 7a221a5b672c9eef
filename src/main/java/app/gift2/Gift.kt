package app.gift2

/**
 * Holds a gift's id, cart-sum value, maximum count and untyped product list.
 */
data class Gift(
    val availableFromCartSum: Double,
    val id: String,
    val maxCount: Int,
    val products: ArrayList<Any>
)
