// Stand-in for Firebase Messaging, which no registry serves: only the members the app calls. It has
// no server, so it hands out no token.
package com.google.firebase.messaging

import autoinit.AutoInitState
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.events.EventHandler
import com.google.firebase.events.Subscriber
import firebase.FirebaseAppHandle
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class FirebaseMessaging private constructor(@JvmField val a: FirebaseAppHandle) {
    /** The instance-id provider; none in the stand-in. */
    @JvmField
    val b: FirebaseInstanceIdInternal? = null

    /** Auto-init state. */
    @JvmField
    val f: AutoInitState = AutoInitState(this, NoSubscriber)

    /** Executor that fetches the token. */
    @JvmField
    val g: Executor = Executors.newSingleThreadExecutor { Thread(it, "Firebase-Messaging-Init") }

    /** Starts token work when auto-init is on; the stand-in has none to start. */
    fun g() {
    }

    /** Fetches the token while blocking; without a server it fails as the SDK does when offline. */
    fun c(): String = throw IOException("SERVICE_NOT_AVAILABLE")

    /** Event subscriber of the messaging component; the stand-in has no events to deliver. */
    private object NoSubscriber : Subscriber {
        override fun <T : Any?> subscribe(type: Class<T>, executor: Executor, handler: EventHandler<in T>) {}

        override fun <T : Any?> subscribe(type: Class<T>, handler: EventHandler<in T>) {}

        override fun <T : Any?> unsubscribe(type: Class<T>, handler: EventHandler<in T>) {}
    }

    companion object {
        private val instances = HashMap<FirebaseAppHandle, FirebaseMessaging>()

        @JvmStatic
        fun getInstance(app: FirebaseAppHandle): FirebaseMessaging = synchronized(instances) {
            instances.getOrPut(app) { FirebaseMessaging(app) }
        }
    }
}
