/*
 * Builds each new SemaphoreSegment from its id and previous segment, always passing 0 as the third
 * argument.
 */
package semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

private object CreateSegmentFunction :
    Function2<Long, SemaphoreSegment, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
