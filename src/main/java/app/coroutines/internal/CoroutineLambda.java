package app.coroutines.internal;

import kotlin.coroutines.Continuation;

/** A compiled suspend lambda under a short name: Kotlin's own SuspendLambda, which runs it through invokeSuspend. */
public abstract class CoroutineLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public CoroutineLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
