/*
 * Collects the flow into the producer scope through ScreenState with tag 1;
 * ContextualFlowCollector runs it inside withContext.
 */
package app.compose.content

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.StateFlow

internal class FlowStateCollector(
    private val flow: StateFlow<Any?>,
    private val producerScope: ProduceStateScope<Any?>
) {
    suspend fun run() {
        flow.collect(ScreenState(producerScope, 1))
    }
}
