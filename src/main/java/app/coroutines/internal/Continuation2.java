package app.coroutines.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * State of a suspended call as compiled suspend functions keep it (label, saved locals): Kotlin's
 * own ContinuationImpl, which resumes the call through invokeSuspend.
 */
public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation<Object> completion) {
        super(completion);
    }

    public Continuation2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
