/*
 * Holds a user's profile fields: identity, contact details, gender, birthday as a Long, and SMS
 * and email news preferences.
 */
package profile

import module.common.domain.model.cabinet.Gender

data class UserProfile(
    val birthDayHasBeenChanged: Boolean,
    val gender: Gender,
    val name: String,
    val receiveNewsSms: Boolean,
    val phone: String,
    val receiveNewsEmail: Boolean,
    val userID: String,
    val birthday: Long,
    val surname: String,
    val email: String,
)
