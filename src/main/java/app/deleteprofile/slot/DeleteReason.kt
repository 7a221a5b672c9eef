package app.deleteprofile.slot

/**
 * One choice in the delete-profile reason list: a predefined one or the user's own text.
 */
sealed class DeleteReason {
    abstract val label: String
}
