/*
 * Forwards measurement calls to a MeasurementService. Each implemented method starts the matching
 * service call with async on Dispatchers.Default and passes the resulting Deferred to v_2.g.
 * Whatever v_2.g returns is handed back as the ListenableFuture.
 */
package app.measurement2

import android.net.Uri
import android.view.InputEvent
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresPermission
import androidx.privacysandbox.ads.adservices.common.ExperimentalFeatures
import app.measurement.AppSourceRequest
import app.measurement.DeletionRequest
import app.measurement.MeasurementService
import app.measurement.WebSourceRequest
import app.measurement.WebTriggerRequest
import com.google.common.util.concurrent.ListenableFuture
import com.google.crypto.tink.internal.v_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The service is the only state, and it is shared by every implemented method.
 */
internal class MeasurementManagerImpl(private val service: MeasurementService) :
    MeasurementManagerBase() {
    @DoNotInline
    @RequiresPermission
    override fun getMeasurementApiStatus(): ListenableFuture<Int> {
        // Each call builds a new CoroutineScope with no parent job, so no caller's scope can
        // cancel this work.
        return v_2.g(CoroutineScope(Dispatchers.Default).async {
            service.getMeasurementApiStatus()
        })
    }

    @DoNotInline
    @RequiresPermission
    override fun registerTrigger(trigger: Uri): ListenableFuture<Unit> {
        return v_2.g(CoroutineScope(Dispatchers.Default).async {
            service.registerTrigger(trigger)
        })
    }

    @DoNotInline
    @RequiresPermission
    public fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        TODO()
    }

    @DoNotInline
    @ExperimentalFeatures.RegisterSourceOptIn
    @RequiresPermission
    public fun registerWebSource(request: WebSourceRequest): ListenableFuture<Unit> {
        TODO()
    }

    @DoNotInline
    @RequiresPermission
    public fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> {
        // A null event is passed to the service unchanged.
        return v_2.g(CoroutineScope(Dispatchers.Default).async {
            service.registerSource(attributionSource, event)
        })
    }

    @DoNotInline
    @RequiresPermission
    public fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Unit> {
       TODO()
    }

    @DoNotInline
    @RequiresPermission
    public fun registerAppSource(request: AppSourceRequest): ListenableFuture<Unit> {
       TODO()
    }
}
