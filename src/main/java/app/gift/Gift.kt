/*
 * Immutable value holding a gift's id, availableFromCartSum amount and maxCount.
 */
package app.gift

data class Gift(
    val availableFromCartSum: Double,
    val id: String,
    val maxCount: Int
)
