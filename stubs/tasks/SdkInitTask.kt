// Stand-in for the push SDK's start job, which no registry serves: it keeps what it was given and
// registers each push service's handler in SdkCore, where the SDK's message handling looks for them.
package tasks

import android.app.Application
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import cloud.galvenor.mobile_sdk.pushes.GalvenorPushService
import core.SdkCore
import kotlinx.coroutines.CoroutineScope
import logging.SdkLogger

class SdkInitTask(
    @JvmField val application: Application,
    @JvmField val configuration: GalvenorConfiguration,
    @JvmField val pushServices: List<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        started = this
        // A new start replaces the handlers of the one before.
        SdkCore.pushServiceHandlers.clear()
        pushServices.forEach { SdkCore.pushServiceHandlers.add((it as GalvenorPushService).a(SdkLogger)) }
    }

    companion object {
        @JvmStatic
        @Volatile
        var started: SdkInitTask? = null
    }
}
