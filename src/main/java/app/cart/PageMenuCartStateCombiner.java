/*
 * Combines a page-menu store state and a cart state into one Pair, as a three-argument suspend
 * function that takes the two states and a continuation. invoke builds a fresh instance for each
 * call, stores the states in L$0 and L$1, and runs invokeSuspend at once with Unit.
 */
package app.cart;

import app.coroutines.internal.SuspendLambda;

import app.packages.ResultKt;

import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import mvi.store.cart.CartStore;

import kotlin.Pair;

import kotlin.Unit;

public final class PageMenuCartStateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SinglePageMenuStore.State L$0;
    public CartStore.State L$1;

    @Override
    public final Object invoke(Object state, Object state2, Object continuation) {
        PageMenuCartStateCombiner pageMenuCartStateCombiner = new PageMenuCartStateCombiner(3, (Continuation) continuation);
        pageMenuCartStateCombiner.L$0 = (SinglePageMenuStore.State) state;
        pageMenuCartStateCombiner.L$1 = (CartStore.State) state2;
        return pageMenuCartStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The page-menu state comes first and the cart state second, matching the order of
        // invoke's arguments.
        return new Pair(this.L$0, this.L$1);
    }

    public PageMenuCartStateCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }
}
