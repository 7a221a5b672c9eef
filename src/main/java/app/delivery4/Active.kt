package app.delivery4

import address.AddressBase
import address.MapAddress

/**
 * Active state — the delivery address lies in an active district with an active terminal.
 */
data class Active(
    private val deliveryAddress: MapAddress,
    val district: DistrictInfo,
    private val selected: Boolean = false,
) : DeliveryState() {
    /**
     * Exposes the stored map address as the base address type.
     */
    override fun getDeliveryAddress(): AddressBase {
        return deliveryAddress
    }
}
