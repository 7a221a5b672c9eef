/*
 * Serves as the continuation handed to suspended interceptors of a SynchronousPipelineExecution.
 * Resumption is forwarded to the owner, and the owner's continuations array, read downward from
 * the owner's index, supplies both the coroutine context and the chain of caller frames.
 */
package restaurant.fetch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationFrame(private val owner: SynchronousPipelineExecution<*>) : Continuation<Any?>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() {
            // Int.MIN_VALUE marks a walk not yet begun, so the first call starts at the owner's
            // index and each later call steps one slot lower.
            if (index == Int.MIN_VALUE) this.index = owner.index
            val index = index
            if (index < 0) {
                this.index = Int.MIN_VALUE
                return null
            }

            val continuations = owner.continuations
            val frame = try {
                // An empty slot, or an index the array rejects, yields FallbackFrame instead of
                // ending the chain.
                continuations[index]?.also { this.index = index - 1 } ?: FallbackFrame
            } catch (_: Throwable) {
                FallbackFrame
            }
            return frame as? CoroutineStackFrame
        }

    override val context: CoroutineContext
        get() {
            val continuations = owner.continuations
            var f = owner.index

            val first = continuations[f]
            if (first != this && first != null) return first.context

            for (i in (f - 1) downTo 0) {
                val it = continuations[i]
                if (it != this && it != null) return it.context
            }

            throw IllegalStateException("Not started")
        }
    private var index = Int.MIN_VALUE

    override fun resumeWith(result: Result<Any?>) {
        if (result.isFailure) {
            // A failure goes back to the owner as a failure result, while a success value is
            // dropped and the owner's loop is run again.
            owner.resumeWithResult(result.exceptionOrNull()!!.let(Result.Companion::failure))
        } else {
            owner.runLoop(false)
        }
    }
}
