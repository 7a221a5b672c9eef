/*
 * Holds the text for the vacancy form: field placeholders, file and restaurant labels, the submit
 * button, and the titles and bodies of the success and error dialogs.
 */
package localization.contacts

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs every key to be present.
 */
@Serializable
data class VacanciesSlotLocalization(
    val title: String,
    val restaurantLabel: String,
    val namePlaceholder: String,
    val vacancyPlaceholder: String,
    val birthdayPlaceholder: String,
    val phonePlaceholder: String,
    val emailPlaceholder: String,
    val messagePlaceholder: String,
    val buttonLabel: String,
    val fileLabel: String,
    val dialogSuccessTitle: String,
    val dialogSuccessComposition: String,
    val dialogDismissButton: String,
    val dialogErrorTitle: String,
    val dialogErrorComposition: String,
)
