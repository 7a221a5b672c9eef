package app.deleteprofile.slot

/**
 * deleteButtonEnabled is stored separately and not derived from selectedReason here.
 */
public data class Model(
    val reasonsList: List<DeleteReason>,
    val customReason: String,
    val selectedReason: DeleteReason?,
    val deleteButtonEnabled: Boolean,
)
