package address.selection

import app.delivery4.Active
import app.delivery4.DeliveryState
import app.delivery4.Invalid
import app.delivery4.InvalidReason
import feature.localization.menu.OrderDestinationLocalization
import mvi.store.user.deliveryAddress.DeliveryAddressDataState
import mvi.store.user.deliveryAddress.DeliveryAddressErrorState
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.deliveryAddress.LoadingDeliveryAddressState

/**
 * Maps the delivery address store's state to the address selection screen. [selectedAddressId] is
 * the id of the client state's delivery address (its addressString); that address starts as the
 * active one.
 */
fun DeliveryAddressStore.State.toAddressSelection(
    selectedAddressId: String?,
    singleRestaurant: Boolean,
    strings: OrderDestinationLocalization,
): DeliveryAddressUiState = when (this) {
    is DeliveryAddressDataState -> {
        val addresses = (deliveryAddresses as List<*>).map { (it as DeliveryState).toUiAddress(strings) }
        val clientStateAddress = addresses.firstOrNull { it.id == selectedAddressId }
        // Only an address inside a delivery zone counts as the active client address.
        val clientStateActiveAddress = clientStateAddress?.takeIf { it.enabled }
        AddressSelectionState(
            addressList = addresses,
            // Nothing new to choose while the active address is the client's one.
            isChooseButtonEnabled = false,
            activeAddress = clientStateActiveAddress,
            clientStateActiveAddress = clientStateActiveAddress,
            clientStateAddress = clientStateAddress,
            loading = false,
            // The store keeps seconds; the screen shows minutes.
            averageDeliveryTime = "${averageDeliveryTime / 60} ${strings.deliveryTimeMinutes}",
            singleRestaurant = singleRestaurant,
        )
    }
    is DeliveryAddressErrorState -> ErrorState(message)
    is LoadingDeliveryAddressState -> DeliveryAddressLoading
    else -> DeliveryAddressEmpty
}

/**
 * An address outside the delivery zones is listed disabled, with the reason as its error.
 */
private fun DeliveryState.toUiAddress(strings: OrderDestinationLocalization): UiAddress {
    val address = getDeliveryAddress()
    val street = address.mapStreet ?: address.airport ?: address.locality
    return UiAddress(
        id = address.id,
        fullAddress = listOfNotNull(street, address.house, address.corpus, address.apartment)
            .filter { it.isNotBlank() }
            .joinToString(", "),
        description = address.comment,
        enabled = this is Active,
        error = when ((this as? Invalid)?.reason) {
            InvalidReason.DISTRICT_NOT_FOUND -> strings.districtNotFound
            InvalidReason.TERMINAL_NOT_FOUND -> strings.terminalNotFound
            null -> null
        },
    )
}

/**
 * Makes [address] the active one; choosing is enabled when it can be delivered to and is not the
 * client's address already.
 */
fun AddressSelectionState.withActive(address: UiAddress): AddressSelectionState = copy(
    activeAddress = address,
    isChooseButtonEnabled = address.enabled && address.id != clientStateActiveAddress?.id,
)
