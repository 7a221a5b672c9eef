package order.localization

import kotlinx.serialization.Serializable

@Serializable
data class CommentLocalization (
    val commentPlaceholder: String,
    val title: String
) {
    // Empty localization; both fields stay required when decoding.
    constructor() : this("", "")

    /**
     * The empty companion object lets extension members be declared on the class name.
     */
    companion object
}
