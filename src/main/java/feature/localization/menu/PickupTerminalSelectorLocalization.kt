/*
 * Serializable texts for choosing a pickup restaurant from a map or a list, plus the city picker.
 */
package feature.localization.menu

import kotlinx.serialization.Serializable

/**
 * Every field is required when decoding, since none has a default.
 */
@Serializable
data class PickupTerminalSelectorLocalization(
    val restaurantScreenTitle: String,
    val pickupSelectTitle: String,
    val terminalsOnMapButton: String,
    val addressSelectChooseButton: String,

    //конструктор адреса
    val city: String,
    val changeCity: String,

    //карта
    val mapTerminalSlotTitle: String,
    val mapTerminalSlotButton: String,

    //список
    val addressTitle: String,
    val workTimeTitle: String,
) {
    companion object
}
