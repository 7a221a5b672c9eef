/*
 * Pairs the gift-multiple store state with the cart store state as a kotlin Pair, shaped as a
 * three-argument suspend function: two states plus a continuation. invoke builds a fresh instance
 * on each call, stores both states in its fields, then runs invokeSuspend, which reads them back.
 * The fields must be set before invokeSuspend runs.
 */
package app.cart.gift;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import mvi.store.cart.CartStore;
import mvi.store.cart.giftMultiple.GiftMultipleStore;

public final class GiftMultipleCombineFn extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public GiftMultipleStore.State giftState;

    public CartStore.State cartState;

    public GiftMultipleCombineFn(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows only when result carries a failure; invoke always passes Unit,
        // so it passes straight through.
        ResultKt.throwOnFailure(result);
        GiftMultipleStore.State gift = this.giftState;
        CartStore.State cart = this.cartState;
        return new Pair(gift, cart);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        GiftMultipleStore.State gift = (GiftMultipleStore.State) p1;
        CartStore.State cart = (CartStore.State) p2;
        Continuation continuation = (Continuation) p3;
        // A new instance per call keeps separate invocations from sharing the two state fields.
        GiftMultipleCombineFn c = new GiftMultipleCombineFn(3, continuation);
        c.giftState = gift;
        c.cartState = cart;
        return c.invokeSuspend(Unit.INSTANCE);
    }
}
