/*
 * kotlinx.serialization model of thirteen String texts; none has a default, so decoding fails
 * unless every key is present with a non-null string value.
 */
package localization.contacts

import kotlinx.serialization.Serializable

@Serializable
public data class VacanciesScreenLocalization(
    val title: String,
    val subtitle: String,
    val moreDetailsButton: String,
    val onClickReplyButton: String,
    val workingHours: String,
    val contacts: String,
    val placeholder: String,
    val scheduleTitle: String,
    val responsibilitiesTitle: String,
    val requirementsTitle: String,
    val experienceTitle: String,
    val contactsTitle: String,
    val buttonLabel: String,
)
