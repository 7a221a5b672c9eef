/*
 * Function object for one source lifecycle: it stores the new state in its own Ref, then moves the
 * combined lifecycle to that state combined with the other source's last recorded state.
 */
package lifecycle.combined

import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import util.combineWith

class StateForwarder(
    private val stateRef: Ref.ObjectRef<Lifecycle.State>,
    private val combined: CombinedLifecycle,
    private val otherStateRef: Ref.ObjectRef<Lifecycle.State>,
) : (Lifecycle.State) -> Unit {
    override fun invoke(state: Lifecycle.State) {
        stateRef.element = state

        combined.moveTo(state.combineWith(otherStateRef.element))
    }
}
