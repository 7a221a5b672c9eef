/*
 * Holds a loaded delivery zone state; zones and order times may be null, pickup and payment lists
 * are required.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

data class DeliveryZoneData(
    val zones: List<DeliveryZoneItem>?,
    val orderPickupMethods: ArrayList<DeliveryMethodItem>,
    val orderTimes: List<DeliveryMethodItem>? = null,
    val paymentMethods: ArrayList<DeliveryMethodItem>,
) : DeliveryZoneComponent.Model {
    /**
     * Prints the class as "Data" rather than its full name.
     */
    override fun toString(): String =
        "Data(zones=$zones, orderPickupMethods=$orderPickupMethods, orderTimes=$orderTimes, paymentMethods=$paymentMethods)"
}
