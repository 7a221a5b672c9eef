/*
 * Forwards every resume to a wrapped continuation but reports a substitute context, and names the
 * delegate as its caller frame when the delegate is a stack frame.
 */
package coroutine.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationWithContext<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }
}
