/*
 * Copies the model with the new custom reason text and enables the delete button exactly when that
 * text is not blank.
 */
package app.deleteprofile.slot

import kotlin.jvm.functions.Function1

internal class StringValueUpdate(
    private val value: String,
) : Function1<DeleteProfileModel, DeleteProfileModel> {

    override fun invoke(m: DeleteProfileModel): DeleteProfileModel =
        m.copy(
            customReason = value,
            deleteButtonEnabled = value.isNotBlank()
        )
}
