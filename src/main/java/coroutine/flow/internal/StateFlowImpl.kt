/*
 * An Int shared flow whose value is its newest buffered element; increment reads that element and
 * emits it plus a delta, both under the flow's lock.
 */
package coroutine.flow.internal

import coroutine.channels.BufferOverflow
import coroutine.flow.SharedFlowImpl
import kotlinx.coroutines.flow.StateFlow

/** Int shared flow whose state is its last replayed value. */
class StateFlowImpl(
    replay: Int,
    bufferCapacity: Int,
    onBufferOverflow: BufferOverflow,
) : SharedFlowImpl<Int>(replay, bufferCapacity, onBufferOverflow), StateFlow<Int> {

    override val value: Int
        get() = synchronized(this) {
            val buffer = buffer!!
            (buffer[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1).toInt() and (buffer.size - 1)] as Number).toInt()
        }

    fun increment(delta: Int) {
        synchronized(this) {
            // The buffer must already exist, so at least one value must have been emitted, or !!
            // throws. The index reduces to head + bufferSize - 1 masked by size - 1, which is the
            // newest slot; with head 6, bufferSize 3 and size 8 it gives 8 and 7, which is 0.
            val buffer = buffer!!
            tryEmit((buffer[(replayIndex + (head + bufferSize - replayIndex).toInt() - 1).toInt() and (buffer.size - 1)] as Number).toInt() + delta)
        }
    }
}
