/*
 * Collects a StateFlow into a produce-state scope only while a lifecycle is at least in a given
 * state, and starts collecting again each time it gets back there.
 */
package app.compose.content

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext

internal class LifecycleFlowCollector(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: StateFlow<Any?>
) {
    suspend fun run(producerScope: ProduceStateScope<Any?>) {
        // The check runs before any collector is built, so an INITIALIZED minimum throws
        // IllegalArgumentException at once.
        require(minActiveState !== Lifecycle.State.INITIALIZED) { "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state." }
        // One collector is made and reused for every restart.
        val collector = ContextualFlowCollector(context, flow, producerScope)
        // A destroyed lifecycle never becomes active again, so there is nothing to collect.
        if (lifecycle.currentState !== Lifecycle.State.DESTROYED) {
            coroutineScope {
                // repeatOnLifecycle cancels the block when the lifecycle drops below
                // minActiveState, starts it again when the lifecycle returns, and suspends until
                // the lifecycle is destroyed.
                lifecycle.repeatOnLifecycle(minActiveState) { collector.run() }
            }
        }
    }
}
