/*
 * Carries an error message as a delivery zone model, printed as Error(message=...).
 */
package arora.multiplatform.components.application.contacts.deliveryZone

data class ErrorModel(val message: String) : DeliveryZoneComponent.Model {
    override fun toString(): String = "Error(message=$message)"
}
