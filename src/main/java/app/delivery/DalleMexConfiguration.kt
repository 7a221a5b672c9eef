/*
 * Holds which order modes are switched on and the optional delivery zones.
 */
package app.delivery

data class DalleMexConfiguration(
    val deliveryEnabled: Boolean,
    val pickupEnabled: Boolean,
    val inHallEnabled: Boolean,
    val deliveryAreas: ArrayList<DeliveryArea>?,
)
