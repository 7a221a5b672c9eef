/*
 * Merges the latest dishes, cart and user points states into one Triple. It works as a
 * four-argument suspend function whose last argument is the continuation. invoke copies the three
 * states into a fresh instance and runs its body at once, and that body returns without
 * suspending.
 */
package app.cabinet.points;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.packages.ResultKt;

import mvi.store.cart.CartStore;
import mvi.store.user.braviLin.ZenroVio;
import mvi.store.user.userPoints.UserPointsStore;

public final class DishesPointsStateCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public ZenroVio.State dishesState;
    public CartStore.State cartState;
    public UserPointsStore.State pointsState;

    public DishesPointsStateCombiner(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ZenroVio.State state = (ZenroVio.State) obj;
        CartStore.State state1 = (CartStore.State) obj2;
        UserPointsStore.State state2 = (UserPointsStore.State) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance per call keeps each call's three states separate; 4 matches the
        // function's four arguments.
        DishesPointsStateCombiner combiner = new DishesPointsStateCombiner(4, continuation);
        combiner.dishesState = state;
        combiner.cartState = state1;
        combiner.pointsState = state2;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any Triple is built.
        ResultKt.throwOnFailure(obj);
        // Triple order is dishes, cart, points, the same as the argument order.
        return new Triple(this.dishesState, this.cartState, this.pointsState);
    }
}
