/*
 * Runs one of fifteen small jobs on a thread. The job is chosen by an integer kind fixed at
 * construction, and three untyped slots hold that job's operands. run() casts target, arg and
 * extra to whatever the chosen branch needs, so whoever creates the object must pass values
 * matching the kind. Kind 0 wraps a backend's result in a CallbackBridge and gives it to the
 * holder's executor. The remaining kinds each forward their operands to one library call, some
 * with cancellation, cleanup or a null guard around it.
 */
package app.tasks

import compat.SurfaceSyncGroups

import emoji.EmojiConfigFactory

import android.content.Context
import android.content.Intent
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.emoji2.text.`EmojiCompat$MetadataRepoLoader`
import androidx.emoji2.text.j_2
import androidx.emoji2.text.n_2
import androidx.emoji2.text.q_2
import androidx.fragment.app.Z_2
import androidx.media3.common.V_2
import androidx.media3.common.m_2
import androidx.media3.common.util.w_2
import androidx.media3.exoplayer.U_2
import androidx.media3.exoplayer.audio.o_2
import androidx.media3.exoplayer.h
import androidx.media3.exoplayer.source.A_2
import androidx.media3.exoplayer.source.z_2
import androidx.media3.exoplayer.video.VideoSink
import androidx.media3.ui.x_2

import com.google.android.datatransport.runtime.backends.TransportBackend
import com.google.android.datatransport.runtime.i_2
import com.google.android.datatransport.runtime.k_2
import com.google.common.collect.E_2

import http.CallForwarder

import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.impl.G0_2
import io.appmetrica.analytics.impl.p1_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.IOException
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Logger

import overlay.OverlayController
import overlay.SyncCallback

import retrofit2.Callback
import retrofit2.L_2

import ru.webim.android.sdk.impl.HistoryStorage
import ru.webim.android.sdk.impl.MessageImpl
import ru.webim.android.sdk.impl.SQLiteHistoryStorage

import app.di9.DateParser

class TaskDispatcher : Runnable {
    // Selects which task run() performs.
    val kind: Int
    /**
     * The meaning of target, arg and extra depends entirely on kind. Each branch of run() shows
     * what it expects.
     */
    val target: Any?
    val arg: Any?
    val extra: Any?

    // The callback argument is accepted but not kept.
    constructor(
        scheduler: CallbackBridgeHolder?,
        transportContext: k_2?,
        callback: androidx.media3.extractor.ts.c?,
        event: i_2?
    ) {
        // The event is kept in extra so that run() can read the context from arg and the event
        // from extra.
        kind = 0
        target = scheduler
        arg = transportContext
        extra = event
    }

    constructor(target: Any?, arg: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.arg = arg
        this.extra = extra
    }

    /**
     * Any value outside 0 to 14, including a negative one, falls through to the history-storage
     * branch at the end.
     */
    override fun run() {
        when (kind) {
            // The backend is looked up by the context's name. Everything inside the try is caught
            // and logged, so this branch never throws out of run().
            0 -> {
                val transportContext = arg as k_2
                val backendName = transportContext.a
                val event = extra as i_2
                val callbackBridgeHolder = target as CallbackBridgeHolder

                val log: Logger = CallbackBridgeHolder.LOGGER
                try {
                    val backend: TransportBackend? = callbackBridgeHolder.backends[backendName]
                    if (backend == null) {
                        val msg = "Transport backend '$backendName' is not registered"
                        log.warning(msg)
                        IllegalArgumentException(msg)
                    } else {
                        // The backend's output, not the raw event, becomes the third value of the
                        // CallbackBridge.
                        val decorated = backend.a(event)
                        callbackBridgeHolder.executor.d(CallbackBridge(callbackBridgeHolder, transportContext, decorated))
                    }
                } catch (e: java.lang.Exception) {
                    log.warning("Error scheduling event ${e.message}")
                }
            }
            // Any throwable, including a missing font provider, is reported to the listener and
            // then shuts the executor down. On success the executor is left running for the
            // loader.
            1 -> {
                val emojiCompat = target as n_2
                val loadListener = arg as DateParser
                val executor = extra as ThreadPoolExecutor
                var failed: Throwable? = null

                try {
                    val provider = EmojiConfigFactory.create(emojiCompat.a as Context)
                        ?: throw java.lang.RuntimeException("EmojiCompat font provider not available on this device.")
                    val repoLoader = provider.b as q_2
                    // The executor is assigned under the loader's own lock, before loading starts
                    // with a listener bound to the same executor.
                    synchronized(repoLoader.d) { repoLoader.f = executor }
                    (provider.b as `EmojiCompat$MetadataRepoLoader`).c(j_2(loadListener, executor))
                } catch (t: Throwable) {
                    loadListener.onFailed(t)
                    failed = t
                }

                if (failed != null) {
                    executor.shutdown()
                }
            }
            2 -> {
                val container = target as ViewGroup
                val view = arg as View
                val owner = extra as androidx.fragment.app.g_2
                // The view transition on the container ends first, and only then is the owner
                // passed on.
                container.endViewTransition(view)
                (owner.c.b as Z_2).c(owner)
            }
            3 -> {
                val channel = target as U_2
                val streams = arg as E_2<*>
                // The streams are converted with h() before being passed, together with extra, to
                // the channel.
                val updateStreams = streams.h()
                channel.c.H(updateStreams, extra as A_2)
            }
            4 -> {
                val mediaLoader = target as androidx.media3.exoplayer.Z_2
                val mediaSourceEventListener = mediaLoader.b.h
                val dataSpec = arg as Pair<*, *>
                // The pair's first element must be an Int and its second an A_2, and extra must be
                // a z_2.
                mediaSourceEventListener.s(dataSpec.first as Int, dataSpec.second as A_2, extra as z_2)
            }
            5 -> {
                val preview = target as o_2
                w_2.a_3
                // Mirrors kind 7 with the same operands but calls T instead of L.
                preview.b.a.t.T(arg as m_2, extra as h)
            }
            6 -> {
                val sink = target as androidx.media3.exoplayer.video.q_2
                val config = arg as VideoSink.Listener
                // extra may be null and is passed straight through.
                config.b(extra as V_2?)
            }
            7 -> {
                val t = target as o_2
                w_2.a_3
                t.b.a.t.L(arg as m_2, extra as h)
            }
            8 -> {
                val ctx = target as x_2
                val sv = arg as SurfaceView
                // With no root surface control, the whole block is skipped, including running the
                // overlay controller.
                sv.rootSurfaceControl?.let {
                    val group = SurfaceSyncGroups.create()
                    // The new sync group is stored on ctx before the surface is added to it.
                    ctx.b = group
                    androidx.media3.common.util.a_2.h(group.add(it, SyncCallback(2)))
                    val overlayController = extra as OverlayController
                    overlayController.run()
                    androidx.media3.exoplayer.analytics.j_2.y(it, androidx.media3.exoplayer.mediacodec.o_2.g())
                }
            }
            9 -> {
                val intent = arg as Intent
                val completion = extra as com.google.android.gms.tasks.c
                val service = target as com.google.firebase.messaging.g_2
                try {
                    // The finally block completes the task with null even when service.b throws.
                    // The exception still leaves run().
                    service.b(intent)
                } finally {
                    completion.b(null)
                }
            }
            10 -> {
                G0_2.a(target as G0_2, arg as PluginErrorDetails, extra as String)
            }
            11 -> {
                io.appmetrica.analytics.impl.Z_2.a(
                    target as io.appmetrica.analytics.impl.Z_2,
                    arg as Context,
                    extra as AppMetricaLibraryAdapterConfig?
                )
            }
            12 -> {
                (target as p1_2).b(arg as Context, extra as AppMetricaConfig)
            }
            13 -> {
                // Both retrofit kinds read the call held by the CallForwarder in target.
                val call = (target as CallForwarder).call as retrofit2.i_2<Object>
                val canceled = call.b.isCanceled()
                val callback = arg as Callback<Object>
                // A canceled call reports an IOException to the callback instead of delivering the
                // response held in extra.
                if (canceled) {
                    callback.c(call, IOException("Canceled"))
                } else {
                    callback.h(call, extra as L_2<Object>)
                }
            }
            14 -> {
                val call = (target as CallForwarder).call as retrofit2.i_2<Object>
                (arg as Callback<Object>).c(call, extra as Throwable)
            }
            else -> {
                // This is the fallback for every unlisted kind. The message may be null.
                val progress = target as HistoryStorage.UpdateHistoryCallback
                SQLiteHistoryStorage.e(progress, arg as String, extra as MessageImpl?)
            }
        }
    }
}
