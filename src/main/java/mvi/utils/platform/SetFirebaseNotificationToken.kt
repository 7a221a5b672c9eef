/*
 * Intent carrying a Firebase notification token for the platform store.
 */
package mvi.utils.platform

data class SetFirebaseNotificationToken(
    val token: String,
) : PlatformStore.Intent
