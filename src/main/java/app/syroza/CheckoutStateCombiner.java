/*
 * Three-argument suspend function that combines the latest SyroZaStore state and CartStore state.
 * Each invoke makes a fresh instance that holds the two states, then runs its body at once. The
 * body returns them as a Pair without suspending.
 */
package app.syroza;

import kotlin.Pair;
import kotlin.Unit;

import mvi.store.cart.CartStore;
import mvi.store.restaurant.syroZa.SyroZaStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.g_2;

public final class CheckoutStateCombiner extends g_2 implements Function3<Object, Object, Object, Object> {
    public SyroZaStore.State discountState;
    public CartStore.State cartState;

    public CheckoutStateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps separate invocations from sharing the two state fields.
        // The third argument is the continuation.
        CheckoutStateCombiner combiner = new CheckoutStateCombiner(3, (Continuation) obj3);
        combiner.discountState = (SyroZaStore.State) obj;
        combiner.cartState = (CartStore.State) obj2;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        // The order matters to callers: first is the SyroZaStore state, second the CartStore
        // state.
        return new Pair(this.discountState, this.cartState);
    }
}
