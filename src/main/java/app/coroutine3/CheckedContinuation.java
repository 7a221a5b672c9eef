/*
 * Works like CheckedContextContinuation but uses the restricted-suspension base and takes no
 * context: failures are thrown, and other values are returned unchanged.
 */
package app.coroutine3;

import app.coroutines.internal.RestrictedSuspendContinuation;
import app.packages.ResultKt;

import kotlin.coroutines.Continuation;

public final class CheckedContinuation extends RestrictedSuspendContinuation {
    public CheckedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
