package coroutine.flow.internal

import coroutine.flow.emitAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Produces the channel of [source] in the given scope and emits all of it to [collector]. */
internal class CollectChannelSuspend(
    private val collector: FlowCollector<Any?>,
    private val source: ChannelFlow<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The channel is produced in the caller's scope; consume = true hands its ownership to
     * emitAll.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        emitAll(
            collector = collector,
            channel = source.produce(scope),
            consume = true
        )
    }
}
