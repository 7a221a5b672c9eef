/*
 * Describes a user cabinet profile record for kotlinx serialization, with each property read from
 * the capitalized key named in its SerialName annotation.
 */
package cabinet2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Name, Surname and Email default to null when their keys are absent; every other property has no
 * default, so decoding fails if its key is missing.
 */
@Serializable
@SerialName("feature.user.cabinet.data.dto.CabinetResponseDto")
data class CabinetResponseDto(

    @SerialName("BirthDayHasBeenChanged")
    val birthDayHasBeenChanged: Boolean,
    @SerialName("MaleIsNull")
    val maleIsNull: Boolean,
    @SerialName("Male")
    val male: Boolean,
    @SerialName("Name")
    val name: String? = null,
    @SerialName("RecieveNewsSms")
    val receiveNewsSms: Boolean,
    @SerialName("Phone")
    val phone: String,
    @SerialName("RecieveNewsEmail")
    val receiveNewsEmail: Boolean,
    @SerialName("UserID")
    val userID: String,
    @SerialName("Birthday")
    val birthday: Long,
    @SerialName("Surname")
    val surname: String? = null,
    @SerialName("Email")
    val email: String? = null
)
