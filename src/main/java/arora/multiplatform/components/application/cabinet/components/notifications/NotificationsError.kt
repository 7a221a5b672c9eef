package arora.multiplatform.components.application.cabinet.components.notifications

/**
 * Error variant of the notifications model, holding only the message.
 */
internal data class NotificationsError(
    val message: String
) : NotificationsComponent.Model {
    // An error model carries no data, so reading it fails.
    override val data: NotificationsData
        get() = this as NotificationsData

    /**
     * Shows only the message so logs tell errors apart from data models.
     */
    override fun toString(): String = "Error(message=$message)"
}
