package app.delivery4

import address.AddressBase
import address.MapAddress

/**
 * Invalid state — reason contains details why resolution failed.
 */
data class Invalid(
    private val deliveryAddress: MapAddress,
    val reason: InvalidReason,
) : DeliveryState() {
    /**
     * The failed address is still returned so callers can show what was entered.
     */
    override fun getDeliveryAddress(): AddressBase {
        return deliveryAddress
    }
}
