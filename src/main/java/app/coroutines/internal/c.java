package app.coroutines.internal;

import kotlin.coroutines.Continuation;

/** State of a suspended call under a short name: Kotlin's own ContinuationImpl, which resumes the call through invokeSuspend. */
public abstract class c extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c(Continuation<Object> completion) {
        super(completion);
    }
}
