/*
 * Carries four nullable push identifiers together; any may be absent.
 */
package app.push

data class NotificationTokens(
    val galvenorUUID: String?,
    val firebaseNotificationToken: String?,
    val apnsNotificationToken: String?,
    val firebaseInstanceId: String?,
)
