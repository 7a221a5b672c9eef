/*
 * Three-argument suspend lambda that pairs a cart-points state with a cart state. Each invoke
 * builds a fresh combiner holding both states and runs its body at once. The result is a Pair with
 * the points state first and the cart state second, and it is produced without suspending.
 */
package cart.points.lookup;

import app.coroutines.internal.SuspendLambda;
import app.coroutine3.CoroutineState;
import app.packages.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import mvi.store.cart.CartStore;
import mvi.store.cart.points.CartPointsStore;

import kotlin.Pair;
import kotlin.Unit;

public final class CartStateCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke right after construction and read only in invokeSuspend.
     */
    public CartPointsStore.State pointsState;
    public CartStore.State cartState;

    public CartStateCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object points, Object cart, Object completion) {
        CartPointsStore.State pointsState = (CartPointsStore.State) points;
        CartStore.State cartState = (CartStore.State) cart;
        Continuation continuation = (Continuation) completion;
        CartStateCombiner cartStateCombiner = new CartStateCombiner(3, continuation);
        cartStateCombiner.pointsState = pointsState;
        cartStateCombiner.cartState = cartState;

        return cartStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;

        // Rethrows a failed resume value before the pair is built.
        ResultKt.throwOnFailure(obj);
        CartPointsStore.State pointsState = this.pointsState;
        CartStore.State cartState = this.cartState;
        return new Pair(pointsState, cartState);
    }

}
