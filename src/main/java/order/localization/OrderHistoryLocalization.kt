/*
 * Holds the serializable text labels of an order-history screen and builds a count phrase from
 * them. The caller passes a number to formatOrderCount, which picks one of three templates and
 * puts the number in place of %QUANTITY.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("feature.application.localization.api.order.OrderHistoryLocalization")
@Serializable
data class OrderHistoryLocalization(
    val orderHistory: String,
    val cabinetOrderHistory: String,
    val rate: String,
    val repeat: String,
    val orderOne: String,
    val orderTwo: String,
    val orderFive: String,
    val emptyHistory: String,
    val emptyInfo: String,
    val returnToMenu: String
) {
    // Picks the plural form by the last one or two digits of the count
    fun formatOrderCount(number: Int): String {
        val n10 = number % 10
        val n100 = number % 100
        return when {
            // The teens are checked first, so 12 gives orderFive even though its last digit is 2.
            n100 in 11..19 -> orderFive.replace("%QUANTITY", number.toString())
            // For example, 21 gives orderOne and 23 gives orderTwo.
            n10 == 1 -> orderOne.replace("%QUANTITY", number.toString())
            n10 in 2..4 -> orderTwo.replace("%QUANTITY", number.toString())
            else -> orderFive.replace("%QUANTITY", number.toString())
        }
    }
}
