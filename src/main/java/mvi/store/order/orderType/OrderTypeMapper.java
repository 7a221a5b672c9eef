/*
 * Combines the restaurant store state and the client store state into one order-type state. invoke
 * takes the restaurant state first and the client state second, copies both into a fresh instance
 * and runs its body at once; the body never suspends. A ready result lists the fulfillment types
 * the selected restaurant enables, together with the client's current order type; otherwise an
 * error or loading state is chosen.
 */
package mvi.store.order.orderType;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import app.coroutine3.CoroutineState;
import app.coroutines.internal.SuspendLambda;
import app.order3.FulfillmentType;
import app.packages.ResultKt;

import feature.restaurant.selected.SelectedRestaurant;

import mvi.store.clientState.ClientStateData;
import mvi.store.clientState.ClientStateError;
import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.DataState;
import mvi.store.restaurant.selectedRestaurant.ErrorState;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

public final class OrderTypeMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ClientStateStore.State clientState;
    public RestaurantStore.State restaurantState;

    public OrderTypeMapper(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RestaurantStore.State state = (RestaurantStore.State) obj;
        ClientStateStore.State state2 = (ClientStateStore.State) obj2;
        // A new instance per call keeps concurrent combinations from sharing the two state fields.
        OrderTypeMapper orderTypeMapper = new OrderTypeMapper(3, (Continuation) obj3);
        orderTypeMapper.restaurantState = state;
        orderTypeMapper.clientState = state2;
        return orderTypeMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RestaurantStore.State state = this.restaurantState;
        ClientStateStore.State clientStateValue = this.clientState;
        // Data comes out only when both sides hold data and a restaurant is selected; a DataState
        // without a selection falls through to the checks below.
        if (state instanceof DataState && clientStateValue instanceof ClientStateData) {
            DataState dataState = (DataState) state;
            if (dataState.getSelectedRestaurant() != null) {
                // Types are added in the fixed order delivery, pickup, in hall; with none enabled
                // the list is empty and is still returned as data.
                ArrayList arrayList = new ArrayList();
                SelectedRestaurant selectedRestaurant = dataState.getSelectedRestaurant();
                if (selectedRestaurant.getDalleMex().getDeliveryEnabled()) {
                    arrayList.add(FulfillmentType.DELIVERY);
                }
                if (selectedRestaurant.getDalleMex().getPickupEnabled()) {
                    arrayList.add(FulfillmentType.PICKUP);
                }
                if (selectedRestaurant.getDalleMex().getInHallEnabled()) {
                    arrayList.add(FulfillmentType.IN_HALL);
                }
                return new OrderTypeData(arrayList, ((ClientStateData) clientStateValue).getClientState().getOrderType());
            }
        }
        // A restaurant error wins over a client error: when both are errors, the restaurant
        // message is used.
        if (state instanceof ErrorState) {
            return new OrderTypeError(((ErrorState) state).getMessage());
        }
        // Example: a DataState with no selection and a client state that is neither data nor error
        // gives Loading; with a ClientStateError it gives that client message.
        if (!(clientStateValue instanceof ClientStateError)) {
            return Loading.INSTANCE;
        }
        return new OrderTypeError(((ClientStateError) clientStateValue).getMessage());
    }
}
