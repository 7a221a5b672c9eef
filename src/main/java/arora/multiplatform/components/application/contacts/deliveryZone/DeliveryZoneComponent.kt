/*
 * Declares a back callback plus sealed model and order-time marker types for delivery zones.
 */
package arora.multiplatform.components.application.contacts.deliveryZone

interface DeliveryZoneComponent {
    fun onBack()

    sealed interface Model
    sealed interface OrderTimeType
}
