/*
 * A coroutine body that reports to onResult whether uriState currently holds a value. It passes
 * Boolean true for any non-null state and false for null.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import app.coroutine3.CoroutineState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class UriStateEffect extends nd.g_2 implements Function2<Object, Object, Object> {
    public final Function1 $onResult;
    public final MutableState $uriState;

    public UriStateEffect(Function1 function1, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$onResult = function1;
        this.$uriState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UriStateEffect(this.$onResult, this.$uriState, continuation);
    }

    /**
     * Casts obj to CoroutineScope and obj2 to Continuation, then runs the body with Unit as the
     * resume value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UriStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        // uriState is read when the body runs, not at construction, so a value set between launch
        // and execution is the one reported.
        this.$onResult.invoke(Boolean.valueOf(this.$uriState.getValue() != null));
        return Unit.INSTANCE;
    }
}
