/*
 * A continuation bound to an explicit coroutine context that passes its resume value straight
 * through. A failure result is rethrown by throwOnFailure instead of returned.
 */
package app.coroutine3;

import app.coroutines.internal.Continuation2;
import app.packages.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CheckedContextContinuation extends Continuation2 {
    public CheckedContextContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
