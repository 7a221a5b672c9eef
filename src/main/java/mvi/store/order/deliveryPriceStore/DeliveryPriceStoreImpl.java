/*
 * Holds the delivery price state, a flow that starts at Loading and that getState returns.
 * DeliveryStateCollector writes new states into the same public state field. The constructor
 * builds a scope from the dispatcher and passes it to D_2.r with a DeliveryPriceStateCollector
 * bound to this store.
 */
package mvi.store.order.deliveryPriceStore;

import Fd.D_2;
import Fd.M_2;
import Fd.o0_2;

import Id.K;

import Kd.o_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import mvi.store.clientState.ClientStateStore;
import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

public final class DeliveryPriceStoreImpl implements DeliveryPriceStore {
    public final ClientStateStore clientStateStore;
    public final RestaurantStore restaurantStore;
    public final MutableStateFlow state;

    public DeliveryPriceStoreImpl(ClientStateStore clientStateStore, RestaurantStore restaurantStore) {
        this.clientStateStore = clientStateStore;
        this.restaurantStore = restaurantStore;
        Md.f_2 scheduler = M_2.a;
        o0_2 dispatcher = o_2.a;
        Kd.d scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        // The state field is assigned before this store is handed to DeliveryPriceStateCollector
        // on the next line, so code reaching it through that collector finds the flow already set.
        this.state = K.b(Loading.INSTANCE);
        D_2.r(scope, null, null, (kotlin.jvm.functions.Function2) new DeliveryPriceStateCollector(this, null), 3);
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
