package lifecycle.combined

import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * When the combined lifecycle is destroyed, unsubscribes its callbacks from both sources.
 */
class DestroyWatcher(
    private val lifecycle1: Lifecycle,
    private val callbacks1: Lifecycle.Callbacks,
    private val lifecycle2: Lifecycle,
    private val callbacks2: Lifecycle.Callbacks,
) : Lifecycle.Callbacks {
    override fun onDestroy() {
        lifecycle1.unsubscribe(callbacks1)
        lifecycle2.unsubscribe(callbacks2)
    }
}
