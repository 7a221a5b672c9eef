package provider

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.SavedStateRegistry
import pro.arora.mobile.multiplatform.MainActivity

/**
 * Field a selects the provider: 3 marks the fragments created and stops the fragment lifecycle when
 * the activity saves its state, and saves nothing of its own.
 */
class LifecycleStateProvider(private val a: Int, private val b: Any) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        when (a) {
            3 -> {
                val activity = b as MainActivity
                while (MainActivity.markState(activity.supportFragmentManager, Lifecycle.State.CREATED)) {
                }
                activity.lifecycleRegistry.d(Lifecycle.Event.ON_STOP)
            }
        }
        return Bundle()
    }
}
