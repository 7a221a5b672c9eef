/*
 * Adapts the callback-based Android MeasurementManager to suspend functions for
 * MeasurementManagerApi. Each public method forwards to a same-named extension in the companion
 * object. For the status query and for source and trigger registration, that extension suspends on
 * suspendCancellableCoroutine and hands the platform an OutcomeReceiver built from the
 * continuation, so the platform's result or error resumes the caller. The Executor passed along
 * runs each callback directly on the thread that delivers it.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.core.os.asOutcomeReceiver
import androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures
import java.util.concurrent.Executor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the platform manager that every call goes through; subclasses supply whatever else
 * MeasurementManagerApi requires.
 */
abstract class MeasurementManagerWrapper(
    val measurementManager: MeasurementManager
) : MeasurementManagerApi() {
    @DoNotInline
    @RequiresPermission
    suspend override fun getMeasurementApiStatus(): Int {
        // Suspends until the platform reports its status integer, which is returned unchanged.
        return measurementManager.queryApiStatusImpl()
    }

    @DoNotInline
    @RequiresPermission
    suspend override fun registerSource(uri: Uri, inputEvent: InputEvent?) {
        // A null inputEvent is passed through to the platform as is.
        return measurementManager.registerSourceImpl(uri, inputEvent)
    }

    @DoNotInline
    @RequiresPermission
    suspend override fun registerTrigger(uri: Uri) {
        // Returns only after the platform reports completion for the trigger URI.
        return measurementManager.registerTriggerImpl(uri)
    }

    @DoNotInline
    suspend open fun deleteRegistrations(deletionRequest: DeletionRequest) {
        return measurementManager.deleteRegistrationsImpl(deletionRequest)
    }

    @ExperimentalFeatures.RegisterSourceOptIn
    @DoNotInline
    @RequiresPermission
    suspend open fun registerWebSource(request: WebSourceRegistrationRequest) {
        return measurementManager.registerWebSourceImpl(request)
    }

    @DoNotInline
    @RequiresPermission
    suspend open fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        return measurementManager.registerWebTriggerImpl(request)
    }

    @DoNotInline
    @RequiresPermission
    suspend open fun registerAppSource(request: AppSourceRegistrationRequest) {
        return measurementManager.registerAppSourceImpl(request)
    }

    /**
     * These helpers are internal, so code outside this module reaches the platform only through
     * the wrapper's methods.
     */
    companion object {
        @DoNotInline
        @RequiresPermission
        internal suspend fun MeasurementManager.queryApiStatusImpl(): Int {
            // asOutcomeReceiver resumes the continuation with the value given to onResult, or
            // throws the exception given to onError; Executor { it.run() } runs that callback
            // without switching threads.
            return suspendCancellableCoroutine { continuation ->
                getMeasurementApiStatus(Executor { it.run() }, continuation.asOutcomeReceiver())
            }
        }

        @DoNotInline
        @RequiresPermission
        internal suspend fun MeasurementManager.registerSourceImpl(uri: Uri, inputEvent: InputEvent?) {
            // The result type is Any because the value is discarded: the function returns Unit
            // once the platform reports success, or rethrows the platform's exception.
            suspendCancellableCoroutine<Any> { continuation ->
                registerSource(uri, inputEvent, Executor { it.run() }, continuation.asOutcomeReceiver())
            }
        }

        @DoNotInline
        @RequiresPermission
        internal suspend fun MeasurementManager.registerTriggerImpl(uri: Uri) {
            // Works like registerSourceImpl, but without an input event.
            suspendCancellableCoroutine<Any> { continuation ->
                registerTrigger(uri, Executor { it.run() }, continuation.asOutcomeReceiver())
            }
        }

        @DoNotInline
        internal suspend fun MeasurementManager.deleteRegistrationsImpl(deletionRequest: DeletionRequest) {
            suspendCancellableCoroutine<Any> {
                // Always fails with a NullPointerException
                throw NullPointerException()
            }
        }

        @ExperimentalFeatures.RegisterSourceOptIn
        @DoNotInline
        @RequiresPermission
        internal suspend fun MeasurementManager.registerWebSourceImpl(request: WebSourceRegistrationRequest) {
            coroutineScope {
                launch {
                    throw NullPointerException()
                }
            }
        }

        @DoNotInline
        @RequiresPermission
        internal suspend fun MeasurementManager.registerWebTriggerImpl(request: WebTriggerRegistrationRequest) {
            suspendCancellableCoroutine<Any> {
                // Always fails with a NullPointerException
                throw NullPointerException()
            }
        }

        @DoNotInline
        @RequiresPermission
        internal suspend fun MeasurementManager.registerAppSourceImpl(request: AppSourceRegistrationRequest) {
            suspendCancellableCoroutine<Any> {
                // Always fails with a NullPointerException
                throw NullPointerException()
            }
        }
    }
}
