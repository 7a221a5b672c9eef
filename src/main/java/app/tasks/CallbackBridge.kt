/*
 * Adapts six unrelated callback interfaces to one object that holds three untyped values and casts
 * them in each override. Which interface method gets called decides what first, second and third
 * must hold. A mismatch shows up only at run time, as a ClassCastException. The overrides share no
 * state beyond those three values, and nothing here limits the order in which they are called.
 */
package app.tasks

import async.CoroutineLauncher

import android.app.ActivityManager
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import androidx.media3.common.M_2
import androidx.media3.exoplayer.trackselection.`DefaultTrackSelector$TrackInfo$Factory`
import androidx.media3.exoplayer.trackselection.l
import androidx.media3.exoplayer.trackselection.n_2

import com.android.volley.`Response$ErrorListener`
import com.google.android.datatransport.runtime.i_2
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.k_2
import com.google.common.collect.E_2
import com.google.common.collect.H_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.j_2
import com.google.firebase.messaging.u_2

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.screenshot.impl.a0_2
import io.appmetrica.analytics.screenshot.impl.d0_2
import io.appmetrica.analytics.screenshot.impl.m_2

import kotlinx.coroutines.CoroutineScope

import requests.RequestClient
import requests.RequestListener
import requests.VolleyErrorHandler

import ru.webim.android.sdk.MessageStream
import ru.webim.android.sdk.impl.MessageStreamImpl
import ru.webim.android.sdk.impl.backend.callbacks.DefaultCallback
import ru.webim.android.sdk.impl.items.responses.ServerConfigsResponse

import app.di9.DateParser

class CallbackBridge(val first: Any?, val second: Any?, val third: Any?) :
    SynchronizationGuard.CriticalSection<Any?>,
    `Response$ErrorListener`,
    `DefaultTrackSelector$TrackInfo$Factory`<n_2>,
    SuccessContinuation<Any?, Any?>,
    DefaultCallback<Any?>,
    FunctionWithThrowable<Any?, Any?> {

    /**
     * Expects first to be a CallbackBridgeHolder, second a transport context and third an event,
     * which is how TaskDispatcher kind 0 builds it. The event goes to the holder's event store
     * before the scheduler is called with the same context. The method returns null because it
     * yields no value of its own.
     */
    override fun execute(): Any? {
        val bridge = first as CallbackBridgeHolder
        val eventStore: EventStore = bridge.eventStore
        val transportContext = second as com.google.android.datatransport.runtime.k_2
        eventStore.F0(transportContext, third as i_2)
        bridge.workScheduler.a(transportContext, 1)
        return null
    }

    /**
     * The error is asserted non-null, so a null argument throws NullPointerException before
     * anything is launched. The handler receives the third value before the second, the reverse of
     * their field order.
     */
    override fun onErrorResponse(volleyError: com.android.volley.k_2?) {
        val analytics = first as RequestClient
        val stateChangeListener = second as RequestListener
        val eventListener = third as RequestListener
        CoroutineLauncher.launch(
            analytics.scope.value as CoroutineScope,
            null,
            null,
            VolleyErrorHandler(volleyError!!, eventListener, stateChangeListener, analytics, null),
            3
        )
    }

    /**
     * Receives the token as w, stores it under a key built from the app's persistence key and the
     * scope, then may broadcast it. The return value is built from the token in every case.
     */
    override fun a(w: Any?): k_2<Any?> {
        val messagingService = first as FirebaseMessaging
        val scopeTopic = second as String
        val parsedPushMessage = third as u_2?
        val token = w as String

        val messageStore = FirebaseMessaging.c(messagingService.c)
        messagingService.a.checkNotDeleted()
        // The default app gets an empty prefix and any other app gets its persistence key. For
        // example, key K and scope S give the stored key "K|T|S|*".
        val applicationId = if (messagingService.a.name == "[DEFAULT]") "" else messagingService.a.persistenceKey()
        val senderId = messagingService.i.b()

        // Locking on the store keeps the edit and commit of one token write together against other
        // code that locks the same store.
        synchronized(messageStore) {
            var tokenResult = u_2.a(token, senderId, System.currentTimeMillis())
            // When u_2.a returns null nothing is written, but the broadcast check below still
            // runs.
            if (tokenResult != null) {
                val sharedPreferences = messageStore.a as SharedPreferences
                val editor = sharedPreferences.edit()
                editor.putString("$applicationId|T|$scopeTopic|*", tokenResult)
                editor.commit()
            }
        }

        // The new-token broadcast is sent only when no earlier message exists or the token has
        // changed, and only for the default app. Other apps get no broadcast.
        if (parsedPushMessage == null || token != parsedPushMessage.a) {
            val app = messagingService.a
            app.checkNotDeleted()
            if (app.name == "[DEFAULT]") {
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    app.checkNotDeleted()
                    Log.d("FirebaseMessaging", "Invoking onNewToken for app: ${app.name}")
                }

                val intent = Intent("com.google.firebase.messaging.NEW_TOKEN")
                intent.putExtra("token", token)
                val broadcastManager = j_2(messagingService.c)
                broadcastManager.b(intent)
            }
        }

        return DateParser.taskOf(token)
    }

    /**
     * Builds an immutable list with one entry per index below m.a, each paired with formatSupport
     * at that index. If m.a is 2, two entries are made, for indices 0 and 1. If it is 0, the list
     * is empty. formatSupport must have at least m.a elements, or the loop throws an index
     * exception.
     */
    override fun d(i: Int, m: M_2, formatSupport: IntArray): com.google.common.collect.a0_2<n_2> {
        val builder: E_2<n_2> = H_2.t()
        for (i2 in 0 until m.a) {
            val i3 = formatSupport[i2]
            val primaryText = second as String
            val secondaryText = third as String
            builder.a(n_2(i, m, i2, first as l, i3, primaryText, secondaryText))
        }
        return builder.h()
    }

    /**
     * Forwards the result to MessageStreamImpl together with the stream, key and callback taken
     * from the fields. A null result is passed on as null.
     */
    override fun onSuccess(result: Any?) {
        val autocompleteCallback = third as MessageStream.AutocompleteCallback
        MessageStreamImpl.a(
            first as MessageStreamImpl,
            second as String,
            autocompleteCallback,
            result as ServerConfigsResponse?
        )
    }

    /**
     * The input must be an ActivityManager. The three fields and the manager are handed together
     * to a0_2.a, and its result is returned.
     */
    override fun apply(input: Any?): Any? {
        val metadataProvider = third as m_2
        val manager = input as ActivityManager
        val onidService = first as d0_2
        val webService = second as a0_2
        return a0_2.a(onidService, webService, metadataProvider, manager)
    }
}
