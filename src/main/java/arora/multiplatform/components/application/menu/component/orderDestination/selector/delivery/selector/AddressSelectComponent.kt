package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.selector

import address.selection.DeliveryAddressUiState
import address.selection.UiAddress
import com.arkivanov.decompose.value.Value
import feature.localization.menu.OrderDestinationLocalization

/**
 * The delivery address step of the order destination selector: the client's saved addresses, the
 * one picked and the actions on them.
 */
interface AddressSelectComponent {
    val state: Value<DeliveryAddressUiState>
    val strings: OrderDestinationLocalization

    fun getAddresses()
    fun formatAddress(address: String): String
    fun selectAddress(address: UiAddress)
    fun addAddress()
    fun deleteAddress(address: UiAddress)
    fun editAddress(address: UiAddress)
    fun openEditor()
    fun clearSelection()
}
