/*
 * Immutable screen state, replaced through copy on each change; timer holds the countdown as text.
 */
package feature.cabinet.changemaincontact

data class Model(
    val phone: String,
    val error: String?,
    val code: String,
    val codeLength: Int?,
    val loading: Boolean,
    val smsRequestButtonEnabled: Boolean,
    val changePhoneButtonEnabled: Boolean,
    val phoneFieldEnabled: Boolean,
    val codeFieldEnabled: Boolean,
    val timer: String?
)
