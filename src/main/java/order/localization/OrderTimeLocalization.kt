/*
 * Holds 27 non-null String properties in a data class that @Serializable makes encodable and
 * decodable, under the fixed serial name instead of a name taken from the package.
 */
package order.localization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws unless the input supplies every one of the 27
 * keys.
 */
@Serializable
@SerialName("feature.application.localization.api.order.OrderTimeLocalization")
data class OrderTimeLocalization(
	val averageDeliveryTimeWarning: String,
	val restaurantTemporaryClosed: String,
	val restaurantClosed: String,
	val fastDelivery: String,
	val deliveryOnTime: String,
	val save: String,
	
	val asapApproximateWaitingTime: String,
	
	val averageDeliveryTime: String,
	val averageCookingTime: String,
	
	val selectTimePlaceholder: String,
	val rangeTimeSelectTitle: String,
	val chooseTimeButton: String,
	val changeTimeButton: String,
	val pickupTimeNotSelectedMessage: String,
	val inHallTimeNotSelectedMessage: String,
	val today: String,
	val asapOnlyDescription: String,
	val dateLabel: String,
	val timeLabel: String,
	val hourLabel: String,
	val minLabel: String,
	val deliveryTimeSelected: String,
	val pickupTimeSelected: String,
	val inHallTimeSelected: String,
	val deliverySectionTitle: String,
	val pickupSectionTitle: String,
	val sharedTimeSelected: String,
) {
	/**
	 * This empty companion still lets other code declare extensions on
	 * OrderTimeLocalization.Companion.
	 */
	companion object
}
