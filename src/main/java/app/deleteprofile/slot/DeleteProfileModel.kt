/*
 * Immutable delete-screen state, changed by copying; selectedReason may be null.
 */
package app.deleteprofile.slot

public data class DeleteProfileModel(
    val reasons: List<DeleteReason>,
    val customReason: String,
    val selectedReason: DeleteReason?,
    val deleteButtonEnabled: Boolean,
)
