/*
 * Combines a GalvoNixStore state and a CartStore state into one kotlin Pair, acting as a
 * three-argument function whose last argument is the continuation. Each invoke builds a fresh
 * instance, stores both states in its fields and runs invokeSuspend at once, which returns the
 * pair without suspending.
 */
package app.cart.gift2;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.CoroutineLambda;
import app.packages.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import mvi.store.cart.CartStore;
import mvi.store.cart.galvoNix.GalvoNixStore;

public final class GalvoNixCartCombiner extends CoroutineLambda implements Function3<Object, Object, Object, Object> {
    public GalvoNixStore.State giftState;
    public CartStore.State cartState;

    public GalvoNixCartCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        GalvoNixStore.State state = (GalvoNixStore.State) first;
        CartStore.State state2 = (CartStore.State) second;
        Continuation continuation = (Continuation) third;
        // A new instance per call keeps the two state fields from being shared between calls, and
        // arity 3 matches the three invoke arguments.
        GalvoNixCartCombiner galvoNixCartCombiner = new GalvoNixCartCombiner(3, continuation);
        galvoNixCartCombiner.giftState = state;
        galvoNixCartCombiner.cartState = state2;
        return galvoNixCartCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new Pair(this.giftState, this.cartState);
    }
}
