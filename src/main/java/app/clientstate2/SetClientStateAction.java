/*
 * Runs as a coroutine body that fetches the client state store from the host and dispatches a
 * single ChangePersonCountIntent built from stateId. create makes a fresh copy bound to a new
 * completion. invoke runs that copy's body once and returns Unit, and the body finishes without
 * suspending.
 */
package app.clientstate2;

import host.ClientStateHost;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.clientState.ChangePersonCountIntent;

import mvi.store.clientState.ClientStateStore;

public final class SetClientStateAction extends SuspendLambda implements Function2 {
    public final ClientStateHost context;
    public final int stateId;

    public SetClientStateAction(ClientStateHost context, int stateId, Continuation completion) {
        // Arity 2 matches Function2: a CoroutineScope receiver plus the completion.
        super(2, completion);
        this.context = context;
        this.stateId = stateId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return new SetClientStateAction(this.context, this.stateId, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A first argument that is not a CoroutineScope makes this cast throw ClassCastException.
        SetClientStateAction lambda = (SetClientStateAction) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object x) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(x);
        // Reading the Lazy value creates the store on first access, and later calls reuse that
        // same instance.
        ClientStateStore store = (ClientStateStore) ((Lazy) context.clientStateStore).getValue();
        ChangePersonCountIntent action = new ChangePersonCountIntent(this.stateId);
        store.dispatch(action);

        return Unit.INSTANCE;
    }
}
