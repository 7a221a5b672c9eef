/*
 * Pairs a restaurant state with a client state as a three-argument suspend lambda. invoke copies
 * both states into a new instance and runs its body, which returns Pair2(restaurantState,
 * clientState) in that order and never suspends.
 */
package app.restaurant3;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.packages.ResultKt;

import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import util.unsigned.Pair2;
import kotlin.Unit;

public final class RestaurantClientStateInvoker extends SuspendLambda implements Function3 {

    public RestaurantStore.State restaurantState;
    public ClientStateStore.State clientState;

    public RestaurantClientStateInvoker(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RestaurantStore.State state = (RestaurantStore.State) obj;
        ClientStateStore.State state2 = (ClientStateStore.State) obj2;
        // A new instance per call keeps the states of separate invocations from overwriting each
        // other; 3 is passed as the first constructor argument, matching the three invoke
        // parameters.
        RestaurantClientStateInvoker restaurantClientStateInvoker = new RestaurantClientStateInvoker(3, (Continuation) obj3);
        restaurantClientStateInvoker.restaurantState = state;
        restaurantClientStateInvoker.clientState = state2;
        Unit unit = Unit.INSTANCE;
        return restaurantClientStateInvoker.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown before the pair is built; otherwise the Unit passed
        // by invoke is ignored.
        ResultKt.throwOnFailure(obj);
        return new Pair2(this.restaurantState, this.clientState);
    }
}
