/*
 * Six required serializable strings: delivery and pickup titles, their slot titles and their slot
 * composition texts.
 */
package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class ZenmeVelLocalization(
    val deliveryTitle: String,
    val pickupTitle: String,
    val slotDeliveryTitle: String,
    val slotPickupTitle: String,
    val slotDeliveryComposition: String,
    val slotPickupComposition: String
)
