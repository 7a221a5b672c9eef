package arora.multiplatform.components.application.cabinet.components.notifications

import notifications.DirectNotification

/** A notification as the list shows it: the store's notification with its viewed flag. */
typealias CustomNotification = DirectNotification
