/*
 * Carries profile edit values; only gender and bday may be null, so every other field must be
 * supplied.
 */
package cabinet2

import module.common.domain.model.cabinet.Gender

data class ChangeProfileRequest(
    val receiveEmail: Boolean,
    val receiveSms: Boolean,
    val gender: Gender?,
    val name: String,
    val surname: String,
    val email: String,
    val bday: String?
)
