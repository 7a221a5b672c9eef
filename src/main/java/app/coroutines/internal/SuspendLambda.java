package app.coroutines.internal;

import kotlin.coroutines.Continuation;

/** A compiled suspend lambda: Kotlin's own SuspendLambda, which runs it through invokeSuspend. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
