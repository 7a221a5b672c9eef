/*
 * Gathers many single-method callback roles into one class holding one captured target, which each
 * method casts to the type it needs. Only b, execute, invoke and onComplete branch on kind. The
 * secondary constructors either fix kind (11 for load errors, 6 for an apply observer) or pass it
 * through. Fields never change after construction, but a target of the wrong type for the method
 * called throws ClassCastException. The longest flows are the per-track info builder, the
 * named-database helper factory and the token reader, which unpacks a finished task's Bundle into
 * a token or an IOException.
 */
package app.dispatch2

import chat.MessageHistoryHandler
import checks.Checks
import cues.CueEncoding
import density.DensityHolder
import extract.SeiOutputs
import framework.FrameworkOpenHelper
import inapp.InAppPresenter
import logging.Logger
import snapshot.SnapshotRegistry

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.constraintlayout.core.state.CorePixelDp
import androidx.media3.common.M_2
import androidx.media3.common.V_2
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.decoder.DecoderOutputBuffer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor
import androidx.media3.exoplayer.source.u_2
import androidx.media3.exoplayer.source.z_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.TrackOutput
import androidx.sqlite.db.SupportSQLiteOpenHelper

import cloud.galvenor.mobile_sdk.inapp.domain.models.OnInAppShown

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.common.collect.E_2
import com.google.common.collect.H_2
import com.google.common.collect.a0_2
import com.google.firebase.messaging.C_2

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.G2_2
import io.appmetrica.analytics.impl.b6_2
import io.appmetrica.analytics.impl.i2_2

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

import ru.webim.android.sdk.Message
import ru.webim.android.sdk.MessageTracker

/**
 * Shared callback implementation; [kind] selects the behaviour and [target] is the captured object.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) :
    SynchronizationGuard.CriticalSection<Any?>,
    EventSource.Factory,
    OnInAppShown,
    ObserverHandle,
    CorePixelDp,
    ListenerSet.Event<Any?>,
    AudioCapabilitiesReceiver.Listener,
    ProgressiveMediaExtractor.Factory,
    DefaultTrackSelector.TrackInfo.Factory<androidx.media3.exoplayer.trackselection.i_2>,
    BinarySearchSeeker.SeekTimestampConverter,
    Consumer<Any?>,
    DecoderOutputBuffer.Owner<DecoderOutputBuffer>,
    ReorderingSeiMessageQueue.SeiConsumer,
    SupportSQLiteOpenHelper.Factory,
    ActivityResultCallback<Any?>,
    Continuation<Any?, Any?>,
    OnCompleteListener<Any?>,
    FunctionWithThrowable<Any?, Any?>,
    ActivationBarrierCallback,
    MessageTracker.GetMessagesCallback {

    /**
     * Keeps only the media load data, under kind 11. The event time, load info, error and cancel
     * flag are not stored, so invoke with kind 11 hands only the load data to the listener's g.
     */
    constructor(
        eventTime: androidx.media3.exoplayer.analytics.a_2,
        loadEventInfo: u_2,
        mediaLoadData: z_2,
        error: IOException,
        wasCanceled: Boolean,
    ) : this(11, mediaLoadData)

    /**
     * The event time is dropped, and kind arrives last here although it comes first in the primary
     * constructor.
     */
    constructor(eventTime: androidx.media3.exoplayer.analytics.a_2, target: Any?, kind: Int) : this(kind, target)

    /**
     * Fixes kind 6 for a Function2 target, which is the shape a() casts to when removing an apply
     * observer.
     */
    constructor(function: Function2<*, *, *>) : this(6, function)

    /** Unregisters the captured apply observer. */
    override fun a() {
        val observer = target as Function2<*, *, *>
        synchronized(SnapshotRegistry.lock) {
            // Kotlin's list minus drops only the first matching element, so an observer registered
            // twice would stay once. The new list is assigned under the lock so concurrent readers
            // never see it half built.
            SnapshotRegistry.applyObservers = (SnapshotRegistry.applyObservers as List<*>) - observer
        }
    }

    override fun apply(o: Any?): Any? = G2_2.b(target as i2_2, o as UsageStatsManager)

    override fun b(o: Any?) {
        val cuesWithTiming = o as androidx.media3.extractor.text.a_2
        // Kind 17 encodes the cues into a sample, always queues it in the extractor's c list and
        // writes it only when the seek check allows. Any other kind hands the raw cues to the
        // target's a.
        when (kind) {
            17 -> {
                val extractor = target as androidx.media3.extractor.text.g_2
                val sample = androidx.media3.extractor.text.f_2(
                    cuesWithTiming.b,
                    CueEncoding.encode(cuesWithTiming.a, cuesWithTiming.c)
                )
                extractor.c.add(sample)
                // For example, with j at 5,000,000 a sample at 4,000,000 is only queued, while one
                // at 6,000,000 is also written at once.
                val seekTimeUs = extractor.j
                // Samples are written straight away when no seek is pending or they start after it.
                if (seekTimeUs == -9223372036854775807L || cuesWithTiming.b >= seekTimeUs) {
                    extractor.d(sample)
                }
            }
            else -> (target as E_2).a(cuesWithTiming)
        }
    }

    /**
     * Skips showing the restored in-app. When an activity is attached, it posts ActionRunnable
     * kind 5 on the root view after the platform's medium animation time. If that resource lookup
     * throws, it falls back to the window's background fade duration. With no activity or no root
     * view, nothing is scheduled.
     */
    override fun c() {
        val presenter = target as InAppPresenter
        Logger.logInfo(presenter, "Skip InApp.Show for restored inApp")
        val activity = presenter.activity
        if (activity != null) {
            val action = ActionRunnable(5, presenter)
            val delay: Long = try {
                activity.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            } catch (e: Exception) {
                activity.window.transitionBackgroundFadeDuration
            }
            val rootView = activity.window?.decorView?.rootView as ViewGroup?
            rootView?.postDelayed(action, delay)
        }
    }

    /**
     * A null or empty name throws IllegalArgumentException before any helper is built. The
     * returned FrameworkOpenHelper gets the context, name, callback and two true flags.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val callback = configuration.c
        val name = configuration.b
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true)
        return FrameworkOpenHelper(context, name, callback, true, true)
    }

    override fun d(
        rendererIndex: Int,
        trackGroup: M_2,
        formatSupport: IntArray,
    ): a0_2<androidx.media3.exoplayer.trackselection.i_2> {
        // Builds one entry per track, pairing track index i with formatSupport[i]. formatSupport
        // therefore needs at least trackGroup.a entries, or indexing throws. A group of 3 tracks
        // yields entries for indexes 0, 1 and 2, all sharing the same parameters target.
        val builder = H_2.t<androidx.media3.exoplayer.trackselection.i_2>()
        for (trackIndex in 0 until trackGroup.a) {
            val support = formatSupport[trackIndex]
            val parameters = target as androidx.media3.exoplayer.trackselection.l
            builder.a(androidx.media3.exoplayer.trackselection.i_2(rendererIndex, trackGroup, trackIndex, parameters, support))
        }
        return builder.h()
    }

    /**
     * The state's value is read on every call, so a function stored into the state later is the
     * one invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun e(o: Any?) {
        ((target as MutableState<*>).value as Function1<Any?, Any?>).invoke(o)
    }

    /**
     * Kinds 0 and 1 return the store call's result as the critical section's value, while kind 2
     * and the default return null. The default passes each transport context from the event
     * store's E to the scheduler's a with 1.
     */
    override fun execute(): Any? = when (kind) {
        0 -> (target as ClientHealthMetricsStore).i()
        1 -> (target as EventStore).o()
        2 -> {
            (target as UploadCoordinator).healthMetricsStore.c()
            null
        }
        else -> {
            val initializer = target as SchedulerInitializer
            for (transportContext in initializer.eventStore.E() as Iterable<*>) {
                initializer.scheduler.a(transportContext as com.google.android.datatransport.runtime.k_2, 1)
            }
            null
        }
    }

    override fun f(presentationTimeUs: Long, seiBuffer: androidx.media3.common.util.p_2) {
        @Suppress("UNCHECKED_CAST")
        androidx.media3.extractor.b_2.d(presentationTimeUs, seiBuffer, (target as SeiOutputs).outputs as Array<TrackOutput>)
    }

    override fun g(timeUs: Long): Long {
        val metadata = target as androidx.media3.extractor.n_2
        // Multiplies before dividing so that fractions of a second still count. For example,
        // 250,000 µs with e at 48,000 gives 12,000, whereas dividing first would give 0. The
        // result then goes to w_2.h with bounds 0 and j − 1.
        return androidx.media3.common.util.w_2.h(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L)
    }

    /**
     * For example, density 2.0 turns 16 dp into 32.
     */
    override fun h(dp: Float): Float = (target as DensityHolder).density.density * dp

    override fun invoke(o: Any?) {
        val listener = o as AnalyticsListener
        // Kinds 9, 10 and 11 call c, d and g. Every kind outside 8 to 11 treats the target as V_2
        // and calls b, so an unlisted kind with another target type throws ClassCastException
        // instead of being skipped.
        when (kind) {
            // The listener does nothing for this event.
            8 -> {}
            9 -> listener.c(target as androidx.media3.exoplayer.q_2)
            10 -> listener.d(target as androidx.media3.exoplayer.g_2)
            11 -> listener.g(target as z_2)
            else -> listener.b(target as V_2)
        }
    }

    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource =
        EventSources.a(target as OkHttpClient, request, listener)

    override fun onComplete(task: com.google.android.gms.tasks.b_2<Any?>) {
        // The task's outcome is not read. Kind 24 hands the Intent to C_2.b, and kind 25 calls
        // d(null) on the target's b. Any other kind cancels the captured future with false, so a
        // running task is not interrupted.
        when (kind) {
            24 -> C_2.b(target as Intent)
            25 -> (target as com.google.firebase.messaging.E_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onWaitFinished() {
        b6_2.a(target as b6_2)
    }

    /** Reads the registration token from a finished RPC task. */
    @Throws(IOException::class)
    override fun r(task: com.google.android.gms.tasks.b_2<Any?>): Any? {
        val taskImpl = task as com.google.android.gms.tasks.k_2<*>
        // State is read under the task's own lock, so completion, cancellation, failure and result
        // come from one consistent moment. An unfinished task fails the state check, and a
        // cancelled one throws CancellationException.
        val result = synchronized(taskImpl.a) {
            Checks.checkState("Task is not yet complete", taskImpl.c)
            if (taskImpl.d_2) {
                throw CancellationException("Task is already canceled.")
            }
            // An IOException failure is rethrown unchanged, so callers see the original I/O error.
            // Any other failure is wrapped in a_2.
            if (IOException::class.java.isInstance(taskImpl.f)) {
                throw IOException::class.java.cast(taskImpl.f)!!
            }
            val failure = taskImpl.f
            if (failure != null) {
                throw com.google.android.gms.tasks.a_2(failure)
            }
            taskImpl.e
        }
        // A null result becomes SERVICE_NOT_AVAILABLE, while a non-Bundle result throws
        // ClassCastException.
        val bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // Keys are tried in order: registration_id, then unregistered, then error. A Bundle
        // holding only error=RST throws INSTANCE_ID_RESET, and error=X throws IOException("X"). A
        // Bundle with none of these keys is logged with a stack trace and throws
        // SERVICE_NOT_AVAILABLE.
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    override fun receive(it: List<Message>) {
        (target as MessageHistoryHandler).handle(it)
    }
}
