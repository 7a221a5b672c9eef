/*
 * Data variant of the delivery address UI state. It carries the address list, the selected and
 * client-side addresses, the button and loading flags, and delivery-time details.
 */
package address.selection

data class AddressSelectionState(
    val addressList: List<UiAddress>,
    val isChooseButtonEnabled: Boolean,
    val activeAddress: UiAddress?,
    val clientStateActiveAddress: UiAddress?,
    val clientStateAddress: UiAddress?,
    val loading: Boolean,
    val averageDeliveryTime: String?,
    val singleRestaurant: Boolean,
    ): DeliveryAddressUiState() {

    /**
     * Prints the object under the name Data instead of the class name, listing every property in
     * declaration order.
     */
    override fun toString(): String =
        "Data(addressList=$addressList, isChooseButtonEnabled=$isChooseButtonEnabled, activeAddress=$activeAddress" +
            ", clientStateActiveAddress=$clientStateActiveAddress, clientStateAddress=$clientStateAddress" +
            ", loading=$loading, averageDeliveryTime=$averageDeliveryTime, singleRestaurant=$singleRestaurant)"
}
