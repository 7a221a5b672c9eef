/*
 * Collects a StateFlow into a produce-state scope, and switches coroutine context only when a
 * non-empty one is given.
 */
package app.compose.content

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextualFlowCollector(
    private val context: CoroutineContext,
    private val flow: StateFlow<Any?>,
    private val producerScope: ProduceStateScope<Any?>
) {
    /**
     * Both paths feed ScreenState: directly with tag 0, or with tag 1 through FlowStateCollector
     * inside withContext.
     */
    suspend fun run() {
        // Collect in place unless a specific context was requested.
        if (context == EmptyCoroutineContext) {
            flow.collect(ScreenState(producerScope, 0))
        } else {
            withContext(context) {
                FlowStateCollector(flow, producerScope).run()
            }
        }
    }
}
