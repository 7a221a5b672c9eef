/*
 * Sends a ChangeServiceFeeIntent carrying the donate flag to the client state store of a
 * DevelopDonateComponentImpl, as a two-argument suspend lambda. Each invoke builds a fresh copy
 * through create and runs its body straight away. The store is fetched through its Lazy only when
 * the body runs, and one intent is dispatched per call.
 */
package app.restaurant3;

import arora.multiplatform.components.application.order.createOrder.developDonate.DevelopDonateComponentImpl;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.packages.ResultKt;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.clientState.ChangeServiceFeeIntent;
import mvi.store.clientState.ClientStateStore;

import kotlin.Unit;

public final class ClientStateUpdater extends SuspendLambda implements Function2 {

    public final DevelopDonateComponentImpl owner;
    public final boolean isDonate;

    public ClientStateUpdater(DevelopDonateComponentImpl developDonateComponentImpl, boolean z, Continuation continuation) {
        super(2, continuation);
        this.owner = developDonateComponentImpl;
        this.isDonate = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies owner and flag into a new instance bound to the given continuation; the scope
        // argument is not kept.
        return new ClientStateUpdater(this.owner, this.isDonate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClientStateUpdater clientStateUpdater = (ClientStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body always returns Unit and never suspends, so its return value can be dropped and
        // Unit returned directly.
        clientStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before any intent is dispatched to the store.
        ResultKt.throwOnFailure(obj);
        ((ClientStateStore) ((Lazy) this.owner.clientStateStore).getValue()).dispatch(new ChangeServiceFeeIntent(this.isDonate));
        return Unit.INSTANCE;
    }
}
