/*
 * Wraps a flow as a suspend function that collects it into whichever collector it is invoked with.
 */
package coroutine.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/** Collects [flow] into the given collector. */
internal class CollectFlowSuspend(
    private val flow: CollectableFlow
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(value: FlowCollector<Any?>) {
        flow.collect(value)
    }
}
