/*
 * Holds fifteen localized text strings as one immutable, serializable record with no logic.
 */
package localization.contacts

import kotlinx.serialization.Serializable

/**
 * None of these properties has a default, so each name must appear as a key in the decoded source.
 */
@Serializable
data class PartnershipSlotLocalization(
    val title: String,
    val namePlaceholder: String,
    val phonePlaceholder: String,
    val emailPlaceholder: String,
    val messagePlaceholder: String,
    val sentMessageButton: String,
    val checkboxText: String,
    val checkboxLink: String,
    val phoneMask: String,
    val maskNumber: String,
    val errorDialogTitle: String,
    val successDialogTitle: String,
    val successDialogInfo: String,
    val errorDialogInfo: String,
    val dismissDialogButton: String,
)
