/*
 * Holds the selected-restaurant state, which starts at Loading, and an effect stream, and turns
 * each intent into a coroutine in its own scope. dispatch maps GetRestaurantsIntent,
 * SelectRestaurantIntent and FetchRestaurantIntent to selectRestaurant, selectRestaurant with an
 * id, and fetchRestaurant, and each of these receives this store. The repositories and the event
 * bus are public fields, so those functions can reach them.
 */
package mvi.store.restaurant.selectedRestaurant;

import app.coroutines3.CoroutineBuilders;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import scopes.ComponentScope;

import scheduling.CoroutineContextHolder;

import app.holder.ApiException;

import core.eventbus.RestaurantChangeEventBus;

import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository;
import feature.restaurant.domain.repository.RestaurantRepository;
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository;
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository;
import feature.restaurant.selected.SelectedRestaurantLoader;

public final class RestaurantStoreImpl implements RestaurantStore {
    public final RestaurantRepository restaurantRepository;
    public final DeliveryAndPayRepository dalleMexRepository;
    public final PickupTerminalsRepository norviRexRepository;
    public final RestaurantSettingsRepository restaurantSettingsRepository;
    public final RestaurantChangeEventBus restaurantChangeEventBus;

    public final ComponentScope scope;
    public final MutableStateFlow<RestaurantStore.State> mutableState;
    public final MutableStateFlow<RestaurantStore.State> state;

    public final MutableSharedFlow<RestaurantStore.Effect> mutableEffects;
    public final MutableSharedFlow<RestaurantStore.Effect> effects;

    /**
     * Field initializers run before the constructor body, so the loader receives this store while
     * the repositories, scope and flows are still null.
     */
    public final SelectedRestaurantLoader restaurantLoader = new SelectedRestaurantLoader(this);


    public RestaurantStoreImpl(
            RestaurantRepository restaurantRepository,
            DeliveryAndPayRepository dalleMexRepository,
            PickupTerminalsRepository norviRexRepository,
            RestaurantSettingsRepository restaurantSettingsRepository,
            RestaurantChangeEventBus restaurantChangeEventBus
    ) {
        this.restaurantRepository = restaurantRepository;
        this.dalleMexRepository = dalleMexRepository;
        this.norviRexRepository = norviRexRepository;
        this.restaurantSettingsRepository = restaurantSettingsRepository;
        this.restaurantChangeEventBus = restaurantChangeEventBus;
        CoroutineContextHolder contextHolder = CoroutineContextHolder.context;
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        // Loading is the state seen until a coroutine writes data or an error.
        RestaurantStore.State initialState = Loading.INSTANCE;
        this.mutableState = StateFlowKt.MutableStateFlow(initialState);
        this.state = this.mutableState;
        // Effects keep no replay and an extra buffer of 100 (the second argument), so a new
        // collector receives only effects emitted after it subscribes.
        this.mutableEffects = SharedFlowKt.MutableSharedFlow(0, 100, BufferOverflow.SUSPEND);
        this.effects = this.mutableEffects;
    }

    @Override
    public final MutableSharedFlow<RestaurantStore.Effect> getEffects() {
        return this.effects;
    }

    @Override
    public final void dispatch(RestaurantStore.Intent intent) {
        boolean isGetRestaurants = intent instanceof GetRestaurantsIntent;
        ComponentScope componentScope = this.scope;
        if (isGetRestaurants) {
            // Only an existing DataState is updated; from Loading or an error state the launch
            // below still runs but the state is left as it is.
            if (state.getValue() instanceof DataState) {
                while(true) {
                    RestaurantStore.State value = mutableState.getValue();
                    DataState state = value.getData();
                    // Copies the current data with the first argument set to true and the rest
                    // unchanged, retrying until compareAndSet wins, so a concurrent write is not
                    // lost.
                    if (mutableState.compareAndSet(value, state.copy(true, state.getRestaurants(), state.getSelectedRestaurant(), state.getRestaurantChanging()))) break;
                }
            }
            CoroutineBuilders.launch(componentScope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> SelectRestaurantCoroutineKt.selectRestaurant(this, c), 3);
        } else if (intent instanceof SelectRestaurantIntent) {
            SelectRestaurantIntent selectRestaurantIntent = (SelectRestaurantIntent) intent;
            CoroutineBuilders.launch(componentScope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> SelectRestaurantActionKt.selectRestaurant(this, selectRestaurantIntent.getRestaurantId(), c), 3);
        } else {
            // Any other intent type throws ApiException and launches nothing; the fetch intent is
            // matched by equality with its singleton.
            if (!intent.equals(FetchRestaurantIntent.INSTANCE)) throw new ApiException();
            CoroutineBuilders.launch(componentScope, null, null, (Function1<Continuation<? super Unit>, Object>) c -> FetchRestaurantCoroutineKt.fetchRestaurant(this, c), 3);
        }
    }

    @Override
    public final MutableStateFlow<RestaurantStore.State> getState() {
        // Returns the same writable flow as mutableState.
        return this.state;
    }
}
