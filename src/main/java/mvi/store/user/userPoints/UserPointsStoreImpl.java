package mvi.store.user.userPoints;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.ContextElement;
import app.coroutines3.Dispatchers;

import flow.AddressFlowKt;
import flow.MutableStateFlow;

import concurrency.ComponentScope;
import concurrency.DispatcherProvider;

import scheduling.CoroutineContextHolder;

import app.userpoints.UserPointsStateCollector;
import app.userpoints.UserPointsFlowCollector;

import feature.user.points.domain.repository.UserPointsRepository;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.restaurant.selectedRestaurant.StateUtils;
import mvi.store.user.cabinet.CabinetStore;

/**
 * Points store. It is enabled only when the selected restaurant details are loaded at construction
 * time.
 */
public final class UserPointsStoreImpl implements UserPointsStore {

    public final RestaurantStore restaurantStore;

    public final ComponentScope scope;

    public final UserPointsRepository repository;
    public final CabinetStore cabinetStore;

    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public UserPointsStoreImpl(
            RestaurantStore restaurantStore,
            UserPointsRepository repository,
            CabinetStore cabinetStore) {

        CoroutineContextHolder contextHolder = Dispatchers.context;
        ContextElement contextElement = DispatcherProvider.dispatcher;

        // All collectors and refresh jobs of this store run in this scope.
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(contextElement, contextElement);
        this.restaurantStore = restaurantStore;
        this.repository = repository;
        this.cabinetStore = cabinetStore;

        // Must be set before the check below, because the disabled branch reads and replaces this
        // value.
        this.mutableState = AddressFlowKt.createStateFlow(LoadingState.INSTANCE);
        this.state = this.mutableState;

        // Read once when the store is built; a later change in the restaurant state does not
        // re-run this choice.
        if (!StateUtils.getSelectedDetails(((RestaurantStore.State) this.restaurantStore.getState().getValue()).getData()).loaded) {
            // Atomically replace whatever state is current with the disabled state
            Object value;
            // The compare-and-set loop retries if another writer changes the value between the
            // read and the swap.
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, DisabledState.INSTANCE));
        } else {
            // Both collectors start only in the enabled branch; a disabled store launches nothing
            // at construction.
            CoroutineBuilders.launch(this.scope, null, null, new UserPointsStateCollector(this, null), 3);
            CoroutineBuilders.launch(this.scope, null, null, new UserPointsFlowCollector(this, null), 3);
        }
    }

    @Override
    public void refresh() {
        RefreshUserPoints r = new RefreshUserPoints(this, null);
        // refresh still launches a load even when the store was set to the disabled state.
        CoroutineBuilders.launch(this.scope, null, null, r, 3);
    }

    @Override
    public MutableStateFlow getState() {
        return this.state;
    }
}
