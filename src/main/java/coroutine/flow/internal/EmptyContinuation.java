/*
 * A shared continuation with an empty context that discards whatever it is resumed with.
 */
package coroutine.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation instance = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * Success values and failures are both ignored; nothing is stored or rethrown.
     */
    @Override
    public final void resumeWith(Object result) {
    }
}
