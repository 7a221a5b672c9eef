package notificationsui

/** The notifications screen's tabs, in display order: all, common, personal. */
sealed interface NotificationsTitle {
    val title: String
}

data class NotificationsTitleAll(override val title: String) : NotificationsTitle

data class NotificationsTitleCommon(override val title: String) : NotificationsTitle

data class NotificationsTitlePersonal(override val title: String) : NotificationsTitle
