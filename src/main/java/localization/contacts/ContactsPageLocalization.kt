package localization.contacts

import kotlinx.serialization.Serializable

/**
 * Contacts page localization
 */
@Serializable
data class ContactsPageLocalization(
    val restaurantsButton: String,
    val connectTitle: String,
    val connectSubtitle: String,
    val chatButton: String,
    val reservationButton: String,
    val dalleMexTitle: String,
    val dalleMexSubtitle: String,
    val partnershipTitle: String,
    val reviewsTitle: String,
    val restaurantEventsTitle: String,
    val allButton: String,
    val socialMediaTitle: String,
    val socialMediaSubtitle: String,
    val vacanciesTitle: String,
)
