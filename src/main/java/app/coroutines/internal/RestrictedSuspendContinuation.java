/*
 * Base for continuations that may only run in EmptyCoroutineContext. The constructor rejects a
 * parent with any other context, and getContext always reports the empty context.
 */
package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedSuspendContinuation extends AbstractContinuation {
    public RestrictedSuspendContinuation(Continuation continuation) {
        super(continuation);
        // A null parent is accepted without a check.
        if (continuation == null || continuation.getContext() == EmptyCoroutineContext.INSTANCE) {
            return;
        }
        throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
