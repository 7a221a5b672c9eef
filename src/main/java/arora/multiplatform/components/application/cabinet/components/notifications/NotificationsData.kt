/*
 * Loaded notifications model. It is its own data, so reading data returns the same instance;
 * NotificationsComponent.Model needs no separate data type here.
 */
package arora.multiplatform.components.application.cabinet.components.notifications

data class NotificationsData(
    val notifications: List<CustomNotification>,
    val activeTab: Int,
    val badgeCount: Int
) : NotificationsComponent.Model {
    override val data: NotificationsData
        get() = this

    override fun toString(): String =
        "Data(notifications=$notifications, activeTab=$activeTab, badgeCount=$badgeCount)"
}
