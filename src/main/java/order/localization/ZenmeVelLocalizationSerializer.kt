/*
 * Holds delivery and pickup titles and composition texts, each in a plain and a slot variant.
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
    val slotPickupComposition: String,
)
