package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

/** Base of compiled continuations that resume through invokeSuspend: Kotlin's own BaseContinuationImpl. */
public abstract class AbstractContinuation extends BaseContinuationImpl {
    public AbstractContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
