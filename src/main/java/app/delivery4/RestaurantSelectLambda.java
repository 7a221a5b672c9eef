/*
 * A coroutine block run when a map address is chosen. It marks the address selected in the
 * repository and refreshes the store's address list in the given scope. It then resolves the
 * address against the restaurant store's current state and saves the result only when it is
 * Active.
 */
package app.delivery4;

import address.MapAddress;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl;

public final class RestaurantSelectLambda extends nd.g_2 implements Function2 {
    public Object L$0;
    public final MapAddress $intent;
    public final DeliveryAddressStoreImpl this$0;

    public RestaurantSelectLambda(MapAddress mapAddress, DeliveryAddressStoreImpl deliveryAddressStoreImpl, Continuation continuation) {
        super(2, continuation);
        this.$intent = mapAddress;
        this.this$0 = deliveryAddressStoreImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RestaurantSelectLambda restaurantSelectLambda = new RestaurantSelectLambda(this.$intent, this.this$0, continuation);
        // The coroutine scope arrives as the first argument and is kept in L$0 for invokeSuspend
        // to use in the refresh.
        restaurantSelectLambda.L$0 = obj;
        return restaurantSelectLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RestaurantSelectLambda restaurantSelectLambda = (RestaurantSelectLambda) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The block runs synchronously inside invoke, and Unit is returned whether or not it saved
        // anything.
        restaurantSelectLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        U6.a_2.S(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MapAddress mapAddress = this.$intent;
        DeliveryAddressStoreImpl deliveryAddressStoreImpl = this.this$0;
        // The selection is written before the refresh and resolve, so both run after the
        // repository has the new address.
        deliveryAddressStoreImpl.repository.selectAddress(mapAddress);
        deliveryAddressStoreImpl.refreshAddresses(coroutineScope);
        // The restaurant state is a snapshot read at this moment. Later changes to the store do
        // not re-run this resolution.
        DeliveryState deliveryState = DeliveryResolverKt.resolve(mapAddress, (RestaurantStore.State) deliveryAddressStoreImpl.restaurantStore.getState().getValue());
        // Only Active is saved. Invalid is left unsaved, as the store's create leaves it: the refreshed
        // list reports it (the address marked invalid, or the store's error state). Any other state throws.
        if (deliveryState instanceof Active) {
            deliveryAddressStoreImpl.saveAddress((Active) deliveryState);
            return kotlin.Unit.INSTANCE;
        } else if (deliveryState instanceof Invalid) {
            return kotlin.Unit.INSTANCE;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
