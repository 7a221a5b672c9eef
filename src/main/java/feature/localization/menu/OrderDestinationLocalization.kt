/*
 * Serializable holder of the texts for choosing delivery, pickup or in-hall ordering, managing
 * saved addresses, reporting destination errors and changing the city.
 */
package feature.localization.menu

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if any key is missing from the input.
 */
@Serializable
data class OrderDestinationLocalization(
    // служебные заголовки и значения
    val delivery: String,
    val pickup: String,
    val inHall: String,
    val deliveryPlaceholder: String,
    val pickupPlaceholder: String,
    val inHallPlaceholder: String,
    val addressSelectTitle: String,
    val newAddressButton: String,
    val emptyAddressPlaceholder: String,
    val deliveryTimeMinutes: String,
    val delete: String,
    val cancel: String,
    val edit: String,
    val deleteDialogInfo: String,
    val deleteAddress: String,
    val deliveryAddresses: String,
    val emptyAddresses: String,
    val emptyAddressesInfo: String,
    val returnToMenu: String,

    // ошибки
    val apiTypeNotSelected: String,
    val outOfDeliveryArea: String,
    val terminalNotFound: String,
    val districtNotFound: String,
    val addressSelectChooseButton: String,

    //конструктор адреса
    val city: String,
    val changeCity: String,
) {
    /**
     * Empty, but lets extension functions be called on the class name itself.
     */
    companion object
}
