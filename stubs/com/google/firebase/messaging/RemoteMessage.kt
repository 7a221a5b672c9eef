// Stand-in for Firebase Messaging's RemoteMessage, which no registry serves: built from the message's
// Bundle as Firebase's is; only the members the app reads (data, notification title and body).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {
    /** The data payload: every key that is not Firebase's own. */
    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it !in RESERVED }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    /** The notification part, present when the message carries a title or body. */
    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith("gcm.n.") || it.startsWith("gcm.notification.") }) {
            Notification(text("title"), text("body"))
        } else {
            null
        }

    private fun text(name: String): String? =
        bundle.getString("gcm.n.$name") ?: bundle.getString("gcm.notification.$name")

    class Notification(val title: String?, val body: String?)

    private companion object {
        val RESERVED = setOf("from", "message_type", "collapse_key")
    }
}
