/*
 * Pairs the latest single-page menu state with the latest cart state, acting as a Function3 whose
 * third argument is the continuation, and returns both in one Pair.
 */
package app.menu4;

import app.coroutine3.CoroutineState;

import app.coroutines.internal.SuspendLambda;

import U6.ResultKt;

import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import mvi.store.cart.CartStore;

import util.unsigned.Pair;
import kotlin.Unit;

public final class MenuCartCombiner extends SuspendLambda implements Function3 {
    /**
     * Per-call inputs, written by invoke on a fresh instance before invokeSuspend reads them.
     */
    public SinglePageMenuStore.State menu;
    public CartStore.State cart;

    @Override
    public final Object invoke(Object menuParam, Object cartParam, Object continuationParam) {
        SinglePageMenuStore.State state = (SinglePageMenuStore.State) menuParam;
        CartStore.State state2 = (CartStore.State) cartParam;
        Continuation continuation = (Continuation) continuationParam;
        // Arity 3 counts menu, cart and continuation; a new instance per call keeps concurrent
        // combinations from overwriting each other's fields.
        MenuCartCombiner menuCartCombiner = new MenuCartCombiner(3, continuation);
        menuCartCombiner.menu = state;
        menuCartCombiner.cart = state2;
        return menuCartCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SinglePageMenuStore.State state = this.menu;
        CartStore.State state2 = this.cart;
        // Completes at once with the pair; nothing here suspends.
        return new Pair(state, state2);
    }

    public MenuCartCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }
}
