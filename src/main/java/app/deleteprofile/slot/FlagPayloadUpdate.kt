/*
 * Copies the model with payload as the selected reason and flag as the button state; a payload
 * that is not a DeleteReason throws ClassCastException.
 */
package app.deleteprofile.slot

import kotlin.jvm.functions.Function1

internal class FlagPayloadUpdate(
    private val flag: Boolean,
    private val payload: Any,
) : Function1<DeleteProfileModel, DeleteProfileModel> {

    override fun invoke(m: DeleteProfileModel): DeleteProfileModel =
        m.copy(
            selectedReason = payload as DeleteReason,
            deleteButtonEnabled = flag
        )
}
