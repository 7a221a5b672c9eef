/*
 * Suspend lambda that resolves to true exactly when its first argument, taken as OutgoingContent,
 * is non-null. Each invoke creates a fresh instance that holds the argument in value. It then runs
 * invokeSuspend with Unit, which returns without suspending.
 */
package app.http.decode;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendLambda;

import app.packages.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.http.content.OutgoingContent;

import kotlin.Unit;

public final class HasValueLambda extends SuspendLambda implements Function2 {
    public Object value;

    public HasValueLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy is always built with arity 2, whatever arity this instance was constructed
        // with.
        HasValueLambda hasValueLambda = new HasValueLambda(2, continuation);
        hasValueLambda.value = obj;
        return hasValueLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-null first argument that is not OutgoingContent fails this cast with
        // ClassCastException.
        return ((HasValueLambda) create((OutgoingContent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(((OutgoingContent) this.value) != null);
    }
}
