/*
 * Points store running on the main dispatcher. It starts in LoadingState and reads the selected
 * restaurant's details once during construction. With the bonus system off it switches to
 * DisabledState and starts nothing; otherwise it launches two collectors that each receive the
 * store. refresh launches RefreshUserPoints, which in turn launches a UserPointsLoadJob in the
 * same scope. The collectors, load jobs and subscribers all share one state flow.
 */
package mvi.store.user.userPoints;

import app.coroutines3.CoroutineBuilders;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import app.userpoints.UserPointsStateCollector;
import app.userpoints.UserPointsFlowCollector;

import feature.user.points.domain.repository.UserPointsRepository;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;
import mvi.store.restaurant.selectedRestaurant.StateUtils;
import mvi.store.user.cabinet.CabinetStore;

/**
 * Points store. It is enabled only when the selected restaurant's bonus system is on at
 * construction time.
 */
public final class UserPointsStoreImpl implements UserPointsStore {

    public final RestaurantStore restaurantStore;

    /**
     * Every coroutine this store starts, the constructor's collectors and each refresh, is
     * launched in this scope.
     */
    public final ComponentScope scope;

    public final UserPointsRepository repository;
    public final CabinetStore cabinetStore;

    public final MutableStateFlow<UserPointsStore.State> mutableState;
    public final MutableStateFlow<UserPointsStore.State> state;

    public UserPointsStoreImpl(
            RestaurantStore restaurantStore,
            UserPointsRepository repository,
            CabinetStore cabinetStore) {

        MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(dispatcher, dispatcher);
        this.restaurantStore = restaurantStore;
        this.repository = repository;
        this.cabinetStore = cabinetStore;

        this.mutableState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        // Both fields point to one flow, so a write through mutableState is what getState hands to
        // subscribers.
        this.state = this.mutableState;

        // The flag is read from the current restaurant state only once; a later change of that
        // flag does not re-run this branch.
        if (!StateUtils.getSelectedDetails(this.restaurantStore.getState().getValue()).getBonusSystemEnabled()) {
            // Atomically replace whatever state is current with the disabled state
            UserPointsStore.State value;
            // compareAndSet retries until it swaps in DisabledState; no collector is started on
            // this branch, so the loop normally exits on its first pass.
            do {
                value = this.state.getValue();
            } while (!this.state.compareAndSet(value, DisabledState.INSTANCE));
        } else {
            UserPointsStateCollector stateCollector = new UserPointsStateCollector(this);
            UserPointsFlowCollector flowCollector = new UserPointsFlowCollector(this);
            CoroutineBuilders.launch(this.scope, null, null, (Function1<Continuation<? super Unit>, Object>) stateCollector::collect, 3);
            CoroutineBuilders.launch(this.scope, null, null, (Function1<Continuation<? super Unit>, Object>) flowCollector::collect, 3);
        }
    }

    @Override
    public void refresh() {
        RefreshUserPoints r = new RefreshUserPoints(this, null);
        CoroutineBuilders.launch(this.scope, null, null, r, 3);
    }

    @Override
    public MutableStateFlow<UserPointsStore.State> getState() {
        return this.state;
    }
}
