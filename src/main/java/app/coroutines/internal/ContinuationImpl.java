package app.coroutines.internal;

import kotlin.coroutines.Continuation;

/** State of a suspended call as compiled suspend functions keep it: Kotlin's own ContinuationImpl. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
