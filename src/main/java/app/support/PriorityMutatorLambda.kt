/*
 * Runs block as the single current mutation. It publishes a z0_2 record holding mutatorKey and the
 * caller's Job into mutexHolder.a, then cancels the job of any record it replaced. Next it holds
 * the mutex in mutexHolder.b while block runs. Afterwards it removes its record and unlocks.
 */
package app.support

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import app.ui2.l0_2

suspend fun <R> CoroutineScope.priorityMutate(
    mutatorKey: l0_2,
    mutexHolder: B0_2,
    block: suspend () -> R
): R {
    // The !! throws if the coroutine context carries no Job.
    val job = this.coroutineContext[Job]!!
    val state = z0_2(mutatorKey, job)
    val mutationStateHolder = mutexHolder.a

    mutationLoop@ while (true) {
        val mutationState = mutationStateHolder.get()

        // A lower priority throws without touching the holder, while an equal or higher priority
        // replaces the current record.
        if (mutationState != null && state.a.compareTo(mutationState.a) < 0) {
            throw CancellationException("Current mutation had a higher priority")
        }

        // The compareAndSet is retried while the holder still shows the record that was read; once
        // it changes, the outer loop rereads it and checks priority again.
        do {
            if (mutationStateHolder.compareAndSet(mutationState, state)) {
                mutationState?.b?.cancel(null)
                break@mutationLoop
            }
        } while (mutationStateHolder.get() === mutationState)
    }
    val mutex = mutexHolder.b

    mutex.lock()

    return try {
        block()
    } finally {
        // The record is cleared only while it is still this call's; a newer record that replaced
        // it is left in place.
        clearCurrentMutation@ while (true) {
            val success = mutationStateHolder.compareAndSet(state, null)
            if (success || mutationStateHolder.get() !== state) {
                break@clearCurrentMutation
            }
        }
        mutex.unlock()
    }
}
