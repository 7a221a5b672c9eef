package app.address2

import kotlinx.coroutines.CoroutineScope

/**
 * The address form's start: puts its first [Data] in, the fields it was opened with, the form's
 * strings and the address types to choose from.
 */
class AddressSelectorComponent(private val owner: AddressFormDefaultComponent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val strings = owner.strings.addressForm
        // No setting names this flag: the type choice is always offered, as saved addresses and
        // orders carry a delivery type.
        val deliveryTypeEnabled = true
        val types = listOf(
            AvailableAddressType(AddressType.Flat, strings.orderDeliveryTypeFlat),
            AvailableAddressType(AddressType.PrivateHouse, strings.orderDeliveryTypeHouse),
            AvailableAddressType(AddressType.Organisation, strings.orderDeliveryTypeOrg),
        )
        owner.modelState.update {
            Data(
                form = owner.state,
                deliveryTypeEnabled = deliveryTypeEnabled,
                localization = strings,
                loading = false,
                isSaveButtonEnabled = owner.isValid(owner.state, deliveryTypeEnabled),
                availableAddressTypes = types,
            )
        }
    }
}
