package lifecycle.combined

import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * Tells the state a source lifecycle has reached after each of its events.
 */
class StateCallbacks(private val onState: (Lifecycle.State) -> Unit) : Lifecycle.Callbacks {
    override fun onCreate() = onState(Lifecycle.State.CREATED)

    override fun onStart() = onState(Lifecycle.State.STARTED)

    override fun onResume() = onState(Lifecycle.State.RESUMED)

    override fun onPause() = onState(Lifecycle.State.STARTED)

    override fun onStop() = onState(Lifecycle.State.CREATED)

    override fun onDestroy() = onState(Lifecycle.State.DESTROYED)
}
