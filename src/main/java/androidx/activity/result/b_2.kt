/*
 * Connects one result key's callback to a lifecycle: ResultRegistry.dispatchResult hands a result
 * to the callback stored in callbacks, or parks it in pending when none is stored. This observer
 * stores the callback on start and delivers any parked result, drops it on stop so later results
 * are parked, and unregisters the key on destroy.
 */
package androidx.activity.result

import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer of a registered result key: while started its callback takes results (a pending one at
 * once), stopped it takes none, destroyed the key is unregistered.
 */
class b_2(
    private val registry: ResultRegistry,
    private val key: String,
    private val callback: ActivityResultCallback<*>,
    private val contract: ActivityResultContract<*, *>,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                val entry = ResultRegistry.CallbackAndContract(
                    callback as ActivityResultCallback<Any?>,
                    contract as ActivityResultContract<Any?, Any?>,
                )
                registry.callbacks[key] = entry
                val pending = registry.pending.getParcelable<ActivityResult>(key)
                if (pending != null) {
                    // Removed before the callback runs, so a later start does not deliver the same
                    // parked result again.
                    registry.pending.remove(key)
                    entry.callback.onActivityResult(entry.contract.parseResult(pending.resultCode, pending.data))
                }
            }
            Lifecycle.Event.ON_STOP -> registry.callbacks.remove(key)
            Lifecycle.Event.ON_DESTROY -> registry.unregister(key)
            else -> {}
        }
    }
}
