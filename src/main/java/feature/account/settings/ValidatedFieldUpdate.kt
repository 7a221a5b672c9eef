/*
 * Turns one typed edit into a transform of the form state. Validation combines the new value with
 * the other two fields and the three required flags, all read from component.formState rather than
 * from the state argument, and the copy is made from the state argument.
 */
package feature.account.settings

/**
 * Stores a newly typed value for one field, clears that field's error and recomputes saveButtonEnabled;
 * fieldType 0 is email, 1 name, any other value surname.
 */
class ValidatedFieldUpdate(
    val value: String,
    val component: CabinetProfileComponent,
    val fieldType: Int
) : (AccountSettingsStateBase) -> AccountSettingsStateBase {
    override fun invoke(state: AccountSettingsStateBase): AccountSettingsStateBase {
        // Throws ClassCastException if the state is not yet an AccountSettingsState.
        val cur = state as AccountSettingsState
        return when (fieldType) {
            0 -> {
                // Email
                val isValid = CabinetProfileComponent.validateInput(
                    name = (component.formState.value as AccountSettingsState).name,
                    surname = (component.formState.value as AccountSettingsState).surname,
                    email = value,
                    nameRequired = (component.formState.value as AccountSettingsState).cabinetNameRequired,
                    surnameRequired = (component.formState.value as AccountSettingsState).cabinetSurnameRequired,
                    emailRequired = (component.formState.value as AccountSettingsState).cabinetEmailRequired
                )
                // The error is cleared even when isValid is false; saveButtonEnabled alone then reports
                // the invalid input.
                cur.copy(
                    email = value,
                    emailError = null,
                    saveButtonEnabled = isValid
                )
            }
            // With nameRequired true, typing "A" has length 1 and gives saveButtonEnabled false;
            // typing "An" enables save if surname and email also pass.
            1 -> {
                // Name
                val isValid = CabinetProfileComponent.validateInput(
                    name = value,
                    surname = (component.formState.value as AccountSettingsState).surname,
                    email = (component.formState.value as AccountSettingsState).email,
                    nameRequired = (component.formState.value as AccountSettingsState).cabinetNameRequired,
                    surnameRequired = (component.formState.value as AccountSettingsState).cabinetSurnameRequired,
                    emailRequired = (component.formState.value as AccountSettingsState).cabinetEmailRequired
                )
                cur.copy(
                    name = value,
                    nameError = null,
                    saveButtonEnabled = isValid
                )
            }
            else -> {
                // Surname
                val isValid = CabinetProfileComponent.validateInput(
                    name = (component.formState.value as AccountSettingsState).name,
                    surname = value,
                    email = (component.formState.value as AccountSettingsState).email,
                    nameRequired = (component.formState.value as AccountSettingsState).cabinetNameRequired,
                    surnameRequired = (component.formState.value as AccountSettingsState).cabinetSurnameRequired,
                    emailRequired = (component.formState.value as AccountSettingsState).cabinetEmailRequired
                )
                // Every fieldType other than 0 or 1 ends up here; with surnameRequired false, even
                // an empty surname counts as valid.
                cur.copy(
                    surname = value,
                    surnameError = null,
                    saveButtonEnabled = isValid
                )
            }
        }
    }
}
