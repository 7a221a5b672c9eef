/*
 * Holds the strings for a reservation form, its input masks, and its success and error dialogs,
 * all decoded from serialized localization data by kotlinx.serialization.
 */
package localization.contacts

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails unless the input supplies every key.
 */
@Serializable
data class ReservationSlotLocalization(
    val title: String,
    val namePlaceholder: String,
    val phonePlaceholder: String,
    val emailPlaceholder: String,
    val restaurantPlaceholder: String,
    val datePlaceholder: String,
    val timePlaceholder: String,
    val personCountPlaceholder: String,
    val commentPlaceholder: String,
    val reservationButton: String,
    val phoneMask: String,
    val maskNumber: String,
    val timeMask: String,
    val dayMask: String,
    val dialogDismissButton: String,
    val dialogSuccessTitle: String,
    val dialogSuccessComposition: String,
    val dialogErrorTitle: String,
    val dialogErrorComposition: String,
)
