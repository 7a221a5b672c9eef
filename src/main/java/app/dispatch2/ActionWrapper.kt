/*
 * Adapts many unrelated callback interfaces onto one class that carries two captured objects,
 * first and second, and casts them back to concrete types when a callback fires. Only cancel,
 * execute and i branch on kind. Every other method ignores kind and assumes the pair already has
 * the types it casts to. No field changes after construction, so each call reads the pair, does
 * one delegated step and returns. A kind paired with objects of the wrong types fails with
 * ClassCastException only when the callback runs.
 */
package app.dispatch2

import collection.RequestMap
import events.PlayerEvents
import logs.EventLogger
import metrics.DropReason
import support.CallbackRegistry
import tracking.EventSender
import tracking.ResponseCallback
import version.VersionEntry

import android.content.Context
import android.content.Intent
import android.os.Trace

import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.media3.exoplayer.source.q_2
import androidx.media3.exoplayer.source.r_2
import androidx.media3.exoplayer.source.z_2
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory

import com.android.volley.Response
import com.arkivanov.decompose.Cancellation
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.components.ComponentFactory
import com.google.firebase.platforminfo.LibraryVersionComponent

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J9_2
import io.appmetrica.analytics.impl.We_2

import kotlin.jvm.functions.Function1

import org.json.JSONObject

/**
 * Shared callback implementation holding two captured objects; [kind] selects the behaviour.
 */
class ActionWrapper(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : SynchronizationGuard.CriticalSection<Any?>,
    TextRangeScopeMeasurePolicy,
    Cancellation,
    ComponentFactory<Any?>,
    Response.Listener<Any?>,
    ListenerSet.IterationFinishedEvent<Any?>,
    ListenerSet.Event<Any?>,
    ExtractorsFactory,
    Consumer<Any?>,
    OnCompleteListener<Any?>,
    Continuation<Any?, Any?>,
    ActivationBarrierCallback {

    /**
     * Casts o to MediaSourceEventListener on every call, so any other listener type throws. The
     * dispatcher's a and b are passed ahead of the captured load data.
     */
    override fun b(o: Any?) {
        val listener = o as MediaSourceEventListener
        val dispatcher = first as androidx.media3.exoplayer.drm.f_2
        val windowIndex = dispatcher.a
        val mediaLoadData = second as z_2
        listener.s(windowIndex, dispatcher.b, mediaLoadData)
    }

    /**
     * Combines the incoming flags with the captured analytics object's e in one PlayerEvents, so
     * the listener gets both flags and e beside the captured Player.
     */
    override fun c(o: Any?, flags: androidx.media3.common.k_2) {
        val listener = o as AnalyticsListener
        val events = PlayerEvents(flags, (first as androidx.media3.exoplayer.analytics.f_2).e)
        listener.e(second as Player, events)
    }

    /** Removes the captured callback from the registry. */
    override fun cancel() {
        // Kind 3 treats the registry's callbacks as a Set, while every other kind treats them as a
        // Map and drops the callback as a key. Both assign a new collection under the lock instead
        // of mutating the old one, so code still holding the old reference sees it unchanged.
        when (kind) {
            3 -> {
                val registry = first as CallbackRegistry
                val callback = second as Function1<*, *>
                synchronized(registry.lock) {
                    registry.callbacks = (registry.callbacks as Set<*>) - callback
                }
            }
            else -> {
                val registry = first as CallbackRegistry
                val callback = second as Function1<*, *>
                synchronized(registry.lock) {
                    @Suppress("UNCHECKED_CAST")
                    registry.callbacks = (registry.callbacks as Map<Any?, Any?>) - callback
                }
            }
        }
    }

    /**
     * Returns exactly one extractor. It is a text g_2 around the parser from c.b(format) when c.f
     * accepts the format, and otherwise a q_2 built straight from the format.
     */
    override fun d(): Array<Extractor> {
        val factory = first as r_2
        val parserFactory = factory.c
        val format = second as androidx.media3.common.m_2
        return arrayOf(
            if (parserFactory.f(format)) androidx.media3.extractor.text.g_2(factory.c.b(format)) else q_2(format)
        )
    }

    /**
     * Kind 0 hands the captured iterable to the event store's q. Any other kind expects a HashMap
     * from String key to Int count and records each count under DropReason.INVALID_PAYLOD. For
     * example, {"x" to 3} becomes a(3L, INVALID_PAYLOD, "x"). Both branches return null.
     */
    override fun execute(): Any? {
        when (kind) {
            0 -> {
                (first as UploadCoordinator).eventStore.q(second as Iterable<*>)
                return null
            }
            else -> {
                val coordinator = first as UploadCoordinator
                for ((key, value) in second as HashMap<*, *>) {
                    // A null or non-Int value throws here, and entries not yet visited are then
                    // never recorded.
                    val count = (value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    coordinator.healthMetricsStore.a(count, reason, key as String)
                }
                return null
            }
        }
    }

    /**
     * Kind 4 builds a VersionEntry named by first, using the version that the extractor reads from
     * the container's Context. Other kinds run the component's factory f inside a trace section
     * named by first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun i(container: com.google.firebase.components.r_2): Any? = when (kind) {
        4 -> {
            val context = container.a(Context::class.java) as Context
            val version = (second as LibraryVersionComponent.VersionExtractor<Context>).a(context)
            VersionEntry(first as String, version)
        }
        else -> {
            val name = first as String
            val component = second as com.google.firebase.components.b_2<*>
            // The finally block ends the section even when the factory throws, so begin and end
            // stay paired on this thread.
            try {
                Trace.beginSection(name)
                component.f.i(container)
            } finally {
                Trace.endSection()
            }
        }
    }

    override fun invoke(o: Any?) {
        (o as AnalyticsListener).f(first as androidx.media3.exoplayer.analytics.a_2, second as z_2)
    }

    /**
     * The task's outcome is never read, so the captured Intent reaches a whether the task
     * succeeded or failed.
     */
    override fun onComplete(task: com.google.android.gms.tasks.b_2<Any?>) {
        (first as com.google.firebase.messaging.g_2).a(second as Intent)
    }

    /**
     * A response that is not a JSONObject throws before anything is logged. Otherwise success is
     * logged first and then the body string is passed on.
     */
    override fun onResponse(o: Any?) {
        val response = o as JSONObject
        val sender = first as EventSender
        val callback = second as ResponseCallback
        EventLogger.log(sender, "Event from background successful sent")
        val body = response.toString()
        callback.invoke(body)
    }

    override fun onWaitFinished() {
        We_2.a(first as We_2, second as J9_2)
    }

    /** Drops the finished request from the pending ones and passes the task on. */
    override fun r(task: com.google.android.gms.tasks.b_2<Any?>): Any? {
        // Locking on the deduplicator itself serializes this removal with other code that
        // synchronizes on the same object. Returning the task unchanged lets the next continuation
        // see the original result.
        val deduplicator = first as com.google.firebase.messaging.j_2
        val key = second as String
        synchronized(deduplicator) {
            (deduplicator.b as RequestMap).remove(key)
            return task
        }
    }
}
