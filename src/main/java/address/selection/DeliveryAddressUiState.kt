package address.selection

/** What the address selection shows: the list ([AddressSelectionState]), an error, nothing yet or loading. */
sealed class DeliveryAddressUiState

data object DeliveryAddressEmpty : DeliveryAddressUiState() {
    override fun toString(): String = "Empty"
}

data object DeliveryAddressLoading : DeliveryAddressUiState() {
    override fun toString(): String = "Loading"
}
