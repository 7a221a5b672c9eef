/*
 * Combines the latest cart, single-page menu and client states into one ValueTriple through a
 * four-argument function whose last argument is the continuation. invoke builds a fresh instance
 * for each call, stores the three states in its fields and runs invokeSuspend straight away. The
 * result therefore comes back without suspending. These fields are the only state shared between
 * invoke and invokeSuspend.
 */
package app.cart.actions;

import app.coroutines.internal.SuspendLambda;
import app.coroutine3.CoroutineState;
import app.packages.ResultKt;

import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import mvi.store.cart.CartStore;
import mvi.store.clientState.ClientStateStore;

import kotlin.Unit;
import stdlib.ValueTriple;

// Кастомный SuspendLambda для комбинирования состояний
public final class CombinedStateContinuation extends SuspendLambda implements Function4 {
    /**
     * Set by invoke before invokeSuspend reads it; the field stays null on an instance used only
     * as the function object.
     */
    public CartStore.State cartState;

    public SinglePageMenuStore.State menuState;

    public ClientStateStore.State clientState;

    public CombinedStateContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public Object invoke(Object cartState, Object menuState, Object clientState, Object continuation) {
        Continuation completion = (Continuation) continuation;

        CartStore.State cartState2 = (CartStore.State) cartState;

        SinglePageMenuStore.State menuState2 = (SinglePageMenuStore.State) menuState;

        ClientStateStore.State clientState2 = (ClientStateStore.State) clientState;

        // A new instance per call keeps concurrent combinations from overwriting each other's
        // states in the fields.
        CombinedStateContinuation combinedStateContinuation = new CombinedStateContinuation(4, completion);

        combinedStateContinuation.cartState = cartState2;

        combinedStateContinuation.menuState = menuState2;

        combinedStateContinuation.clientState = clientState2;

        return combinedStateContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {

        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure; invoke always passes Unit.INSTANCE.
        ResultKt.throwOnFailure(result);

        CartStore.State cartState = this.cartState;
        SinglePageMenuStore.State menuState = this.menuState;
        ClientStateStore.State clientState = this.clientState;

        // The triple is ordered cart, menu, client.
        return new ValueTriple(cartState, menuState, clientState);
    }
}
