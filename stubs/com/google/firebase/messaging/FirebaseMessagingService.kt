// Stand-in for Firebase Messaging's service, which no registry serves: only the members the app
// overrides. Nothing delivers to it here; a caller hands messages and tokens to it directly.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    open fun onNewToken(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
