package coroutine.flow.internal

import kotlinx.coroutines.channels.ProducerScope

/** Collects [flow] into the given producer scope. */
internal class ProduceFlowSuspend(
    private val flow: ChannelFlow<Any?>,
) : suspend (ProducerScope<Any?>) -> Unit {
    /**
     * Sends every value of the flow into the producer scope.
     */
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        flow.collectTo(scope)
    }
}
