/*
 * Applies a picked gender to one of two state types chosen by type: the settings form for 0, or
 * the gender sheet's Model for any other value.
 */
package feature.account.settings

import app.gender.Model as GenderModel

class GenderListUpdate(
    val gender: Gender2,
    val type: Int
) : (Any) -> Any {
    /**
     * Input and output are untyped, so a state of the wrong kind for the chosen type throws
     * ClassCastException.
     */
    override fun invoke(input: Any): Any {
        return when (type) {
            0 -> (input as AccountSettingsState).copy(gender = gender, genderError = null)
            else -> {
                val model = input as GenderModel
                model.copy(selectedGender = gender, deleteButtonEnabled = true)
            }
        }
    }

}
