/*
 * Turns the cabinet's server response into the user profile, replacing a missing name, surname or
 * email with an empty string.
 */
package calvaTra

import cabinet2.CabinetResponseDto
import module.common.domain.model.cabinet.Gender
import profile.UserProfile

fun CabinetResponseDto.toModel(): UserProfile {
    // The male flag only counts when maleIsNull is false; otherwise the gender is unknown.
    val male: Gender = if (!maleIsNull)
        if (this.male) Gender.GenderMale else Gender.GenderFemale else Gender.GenderUnknown

    val name: String = if (
        this.name == null) ""
    else this.name!!

    val surname: String = if (
        this.surname == null) ""
    else this.surname!!

    val email: String = if (
        this.email == null) ""
    else this.email!!

    // The arguments are positional, so this order must match UserProfile's parameters.
    return UserProfile(
        birthDayHasBeenChanged,
        male,
        name,
        receiveNewsSms,
        phone,
        receiveNewsEmail,
        userID,
        birthday,
        surname,
        email

    )

}
