/*
 * Exposes one Lifecycle whose state follows two source lifecycles combined through combineWith.
 * The constructor records each source's initial state, moves to the combined state, and then
 * subscribes a StateCallbacks wrapping a StateForwarder to each source. Each forwarder writes its
 * own source's state into a shared Ref and calls moveTo with the combination of both Refs. moveTo
 * turns a requested state into the create, start, resume, pause, stop or destroy call on store
 * that leads toward it from the current state.
 */
package lifecycle.combined

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.Lifecycle.State
import com.arkivanov.essenty.lifecycle.e_2
import kotlin.jvm.internal.Ref
import com.arkivanov.essenty.lifecycle.create
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.pause
import com.arkivanov.essenty.lifecycle.resume
import com.arkivanov.essenty.lifecycle.start
import com.arkivanov.essenty.lifecycle.stop
import util.combineWith

class CombinedLifecycle(
    lifecycle1: Lifecycle,
    lifecycle2: Lifecycle,
) : Lifecycle {

    private val store = e_2().apply {
        a = emptySet()
        b = State.INITIALIZED
    }

    override val state: State

        get() = store.b
    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        store.d(callbacks)
    }
    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        store.a -= callbacks
    }

    /**
     * An INITIALIZED target is never acted on, and once state is DESTROYED every target is
     * ignored. Every other case issues a single call, except destroying from INITIALIZED, which
     * calls create first and then destroy.
     */
    fun moveTo(targetState: State) {
        when (targetState) {
            State.DESTROYED ->
                when (store.b) {
                    State.DESTROYED -> Unit
                    State.INITIALIZED -> {
                        store.create()
                        store.destroy()
                    }
                    State.CREATED, State.STARTED, State.RESUMED -> store.destroy()
                }
            State.INITIALIZED -> Unit
            State.CREATED -> when (store.b) {
                State.DESTROYED, State.CREATED -> Unit
                State.INITIALIZED -> store.create()
                State.STARTED, State.RESUMED -> store.stop()
            }
            State.STARTED -> when (store.b) {
                State.DESTROYED, State.STARTED -> Unit
                State.INITIALIZED, State.CREATED -> store.start()
                State.RESUMED -> store.pause()
            }
            State.RESUMED -> when (store.b) {
                State.DESTROYED, State.RESUMED -> Unit
                State.INITIALIZED, State.CREATED, State.STARTED -> store.resume()
            }
        }
    }

    /**
     * At construction a source's state is only checked for DESTROYED; any other state is recorded
     * as INITIALIZED, and the real states arrive through the callbacks, including any delivered
     * during subscribe.
     */
    init {
        var state1 = State.INITIALIZED
        var state2 = State.INITIALIZED

        if (lifecycle1.state == State.DESTROYED) {
            state1 = State.DESTROYED
        }

        if (lifecycle2.state == State.DESTROYED) {
            state2 = State.DESTROYED
        }

        // Each Ref is shared by both forwarders: one forwarder writes it, and the other reads it
        // to combine with its own state.
        val stateRef1 = Ref.ObjectRef<State>().apply { element = state1 }
        val stateRef2 = Ref.ObjectRef<State>().apply { element = state2 }

        moveTo(state1.combineWith(state2))

        // If either source is already destroyed, no subscription is made and the state reached by
        // the moveTo call above is kept.
        if (state1 != State.DESTROYED && state2 != State.DESTROYED) {
            val callbacks1 = StateCallbacks(StateForwarder(stateRef1, this, stateRef2))
            val callbacks2 = StateCallbacks(StateForwarder(stateRef2, this, stateRef1))

            lifecycle1.subscribe(callbacks1)
            lifecycle2.subscribe(callbacks2)

            // Subscribing may already have destroyed this lifecycle; then detach at once
            if (store.b == State.DESTROYED) {
                lifecycle1.unsubscribe(callbacks1)
                lifecycle2.unsubscribe(callbacks2)
            } else {
                store.d(DestroyWatcher(lifecycle1, callbacks1, lifecycle2, callbacks2))
            }
        }
    }
}
