package testing

import androidx.compose.ui.platform.AndroidUiDispatcher
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Before each Robolectric test: Compose's UI dispatcher is one per main thread and outlives the
 * test, but Robolectric empties the main looper after each test. Work the dispatcher had posted then
 * is lost while it still counts as posted, and no later test's screen would recompose; this lets the
 * next dispatch post it again. (Registered in META-INF/services.)
 */
class ComposeDispatcherRestart : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        // Only a dispatcher that earlier tests created; reading Main would create it here.
        val main = AndroidUiDispatcher::class.java.getDeclaredField("Main\$delegate").apply { isAccessible = true }
        if (!(main.get(null) as Lazy<*>).isInitialized()) return
        val dispatcher = AndroidUiDispatcher.Main[kotlin.coroutines.ContinuationInterceptor] as AndroidUiDispatcher
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // Cleared, the next dispatch posts again and runs what is queued with it.
        synchronized(field("lock").get(dispatcher)!!) {
            field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
            field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }
}
