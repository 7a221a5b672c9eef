package arora.multiplatform.components.application.cabinet.components.notifications

/** Loading variant of the notifications model; the component starts with it. */
data object NotificationsLoadingModel : NotificationsComponent.Model {
    // A loading model carries no data, so reading it fails.
    override val data: NotificationsData
        get() = this as NotificationsData
}
