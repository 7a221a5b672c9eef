/*
 * Lets a suspending call either return its result directly or suspend and be resumed later,
 * depending on which of getOrThrow and resumeWith reaches the volatile result field first. That
 * field starts UNDECIDED and changes only by compare-and-set; resuming a second time throws.
 */
package coroutines.safe

import app.coroutine3.CoroutineState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.Volatile
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import util.unsigned.Failure

class SafeContinuation<T> internal constructor(
    private val delegate: Continuation<T>,
    initialResult: CoroutineState,
) : Continuation<T> by delegate, CoroutineStackFrame {

    constructor(delegate: Continuation<T>) : this(delegate, CoroutineState.UNDECIDED)

    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, a stored value, or a Failure wrapping the
     * thrown exception.
     */
    @Volatile
    private var result: Any? = initialResult

    companion object {

        private val resultUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SafeContinuation::class.java,
            Any::class.java,
            "result"
        )
    }

    fun getOrThrow(): Any? {
        var result = this.result // atomic read
        if (result === CoroutineState.UNDECIDED) {
            // Winning this race means no result has arrived yet, so the caller suspends and
            // resumeWith must later forward to the delegate.
            if (resultUpdater.compareAndSet(this, CoroutineState.UNDECIDED, CoroutineState.COROUTINE_SUSPENDED))
                return CoroutineState.COROUTINE_SUSPENDED
            // The compare-and-set lost to a concurrent resumeWith, so a result is now stored.
            result = this.result // reread volatile var
        }
        return when (result) {
            CoroutineState.RESUMED -> CoroutineState.COROUTINE_SUSPENDED // already called continuation, indicate COROUTINE_SUSPENDED upstream
            is Failure -> throw result.exception
            else -> result // either COROUTINE_SUSPENDED or data
        }
    }

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<T>) {
        while (true) { // lock-free loop
            val cur = this.result // atomic read
            when {
                cur === CoroutineState.UNDECIDED -> {
                    // The result arrived before getOrThrow ran: store it, with failures wrapped,
                    // so getOrThrow returns or throws it synchronously.
                    if (resultUpdater.compareAndSet(this, CoroutineState.UNDECIDED, result.getOrElse { Failure(it) })) return
                }
                cur === CoroutineState.COROUTINE_SUSPENDED -> {
                    // The caller already suspended, so the result goes straight to the delegate;
                    // RESUMED makes any later resumption fail.
                    if (resultUpdater.compareAndSet(this, CoroutineState.COROUTINE_SUSPENDED, CoroutineState.RESUMED)) {
                        delegate.resumeWith(result)
                        return
                    }
                }
                else -> throw IllegalStateException("Already resumed")
            }
        }
    }

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun toString(): String =
        "SafeContinuation for $delegate"
}
