package app.contactform

/**
 * Replaces one text field of the form (0 = email, 1 = name, otherwise phone) and
 * recomputes whether the submit button is enabled from the current form state.
 */
class ContactFormUpdater(
    private val value: String,
    private val component: PartnershipFormComponent,
    private val kind: Int,
) : Function1<ContactFormModel, ContactFormModel> {
    /**
     * The enabled flag checks the new value for the changed field and the store's current value for
     * the other fields.
     */
    override operator fun invoke(model: ContactFormModel): ContactFormModel {
        // A phone must be longer than 9 characters, for example 10 digits, before the button can
        // enable.
        return when (kind) {
            // The email branch checks the new email together with phone, name and consent.
            0 -> {
                model.copy(
                    email = value,
                    enabledButton = value.isNotEmpty() &&
                            component.formStateStore.value.phone.isNotEmpty() &&
                            component.formStateStore.value.phone.length > 9 &&
                            component.formStateStore.value.name.isNotEmpty() &&
                            component.formStateStore.value.checked
                )
            }

            // The name branch checks the new name together with phone, email and consent.
            1 ->
                model.copy(
                    name = value, enabledButton = value.isNotEmpty() &&
                            component.formStateStore.value.phone.isNotEmpty() &&
                            component.formStateStore.value.phone.length > 9 &&
                            component.formStateStore.value.email.isNotEmpty() &&
                            component.formStateStore.value.checked
                )

            else ->
                model.copy(
                    phone = value, enabledButton = component.formStateStore.value.name.isNotEmpty() &&
                            value.length > 9 &&
                            component.formStateStore.value.email.isNotEmpty() &&
                            component.formStateStore.value.checked
                )
        }
    }
}
