// Stand-in for the push SDK's start job, which no registry serves: it keeps what it was given.
package tasks

import android.app.Application
import cloud.galvenor.mobile_sdk.GalvenorConfiguration
import kotlinx.coroutines.CoroutineScope

class SdkInitTask(
    @JvmField val application: Application,
    @JvmField val configuration: GalvenorConfiguration,
    @JvmField val pushServices: List<Any?>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        started = this
    }

    companion object {
        @JvmStatic
        @Volatile
        var started: SdkInitTask? = null
    }
}
