/*
 * Holds the order's terminal state and forwards payment type changes. A single flow starts as an
 * UnselectedTerminalState with UNSELECTED fulfillment and null as its second argument. It is
 * stored both as mutableState, which OrderTerminalStateCollector writes, and as state, which
 * getState returns. The constructor passes a scope built from the dispatcher to D_2.r with an
 * OrderTerminalCoroutine bound to this store. dispatch only forwards payment types to the client
 * state store.
 */
package mvi.store.order.orderTerminal;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;

import Kd.o_2;

import app.order3.FulfillmentType;

import order.PaymentType;

import kotlinx.coroutines.flow.MutableStateFlow;

import mvi.store.clientState.ClientStateStore;
import mvi.store.clientState.SetPaymentType;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

public final class OrderTerminalStoreImpl implements OrderTerminalStore {
    public final ClientStateStore clientStateStore;
    public final MutableStateFlow mutableState;
    public final RestaurantStore restaurantStore;
    public final MutableStateFlow state;

    public OrderTerminalStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
        Md.f_2 scheduler = M_2.a;
        o0_2 dispatcher = o_2.a;
        Kd.d scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        FulfillmentType fulfillmentType = FulfillmentType.UNSELECTED;
        MutableStateFlow stateFlow = K.b(new UnselectedTerminalState(fulfillmentType, null));
        // Both fields refer to one flow object, so whatever the collector writes through
        // mutableState is what readers of getState see.
        this.mutableState = stateFlow;
        this.state = stateFlow;
        D_2.r(scope, null, null, (kotlin.jvm.functions.Function2) new OrderTerminalCoroutine(this, null), 3);
    }

    @Override
    public final void dispatch(OrderTerminalStore.Intent intent) {
        // Every intent is cast to ChangePaymentType, so any other intent type throws
        // ClassCastException; a null payment type is dropped without dispatching anything.
        ChangePaymentType changePaymentType = (ChangePaymentType) intent;
        PaymentType paymentType = changePaymentType.paymentType;
        if (paymentType != null) {
            SetPaymentType setPaymentType = new SetPaymentType(paymentType);
            this.clientStateStore.dispatch(setPaymentType);
        }
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
