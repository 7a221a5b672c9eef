/*
 * Immutable state of the gender slot: labels, current choice and delete-button flag.
 */
package app.gender

import feature.account.settings.Gender2

internal data class Model(

    val genderList: List<String?>,

    val selectedGender: Gender2?,

    val deleteButtonEnabled: Boolean

)
