/*
 * Creates a SemaphoreSegment linked to the given predecessor, with id as given and 0 as the third
 * argument.
 */
package semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

private object CreateSegmentFunctionRef :
    Function2<Long, SemaphoreSegment, SemaphoreSegment> {
  override fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment {
    return SemaphoreSegment(id, prev, 0)
  }
}
