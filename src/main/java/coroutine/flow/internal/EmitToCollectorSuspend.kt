package coroutine.flow.internal

import kotlinx.coroutines.flow.FlowCollector

/** Emits the given value to [collector]. */
class EmitToCollectorSuspend(val collector: FlowCollector<Any?>) : suspend (Any?) -> Unit {
    /**
     * Returns only once the collector's emit has finished or thrown.
     */
    override suspend fun invoke(value: Any?) = collector.emit(value)
}
