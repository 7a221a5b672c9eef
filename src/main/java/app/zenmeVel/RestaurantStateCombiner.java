/*
 * Three-argument suspend function that joins the latest RestaurantStore state with the
 * ClientStateStore state. b makes a fresh instance per call, stores both states in it and runs its
 * body. The body returns a new i_2 built from the restaurant state and then the client state,
 * without suspending.
 */
package app.zenmeVel;

import util.unsigned.i_2;
import kotlin.Unit;

import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class RestaurantStateCombiner extends nd.g_2 implements Function3 {
    public RestaurantStore.State restaurantState;
    public ClientStateStore.State clientState;

    public RestaurantStateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        // The third argument is the continuation. A fresh instance keeps calls from sharing the
        // two state fields.
        RestaurantStateCombiner combiner = new RestaurantStateCombiner(3, (Continuation) obj3);
        combiner.restaurantState = (RestaurantStore.State) obj;
        combiner.clientState = (ClientStateStore.State) obj2;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        md.a_2 coroutineState = md.a_2.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        // The argument order is fixed: the restaurant state first, the client state second.
        return new i_2(this.restaurantState, this.clientState);
    }
}
