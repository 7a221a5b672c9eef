package mvi.store.restaurant.selectedRestaurant;

import app.coroutines3.CoroutineBuilders;
import coroutines.DispatcherProvider;
import coroutines.MainDispatcher;

import flow.AddressFlowKt;
import flow.MutableSharedFlow;
import flow.MutableStateFlow;

import scopes.ComponentScope;
import scopes.MainDispatcherHolder;

import scheduling.CoroutineContextHolder;

import app.holder.ApiException;

import core.eventbus.RestaurantChangeEventBus;

import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository;
import feature.restaurant.domain.repository.RestaurantRepository;
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository;
import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository;

public final class RestaurantStoreImpl implements RestaurantStore {
    public final RestaurantRepository restaurantRepository;
    public final DeliveryAndPayRepository dalleMexRepository;
    public final PickupTerminalsRepository norviRexRepository;
    public final RestaurantSettingsRepository restaurantSettingsRepository;
    public final RestaurantChangeEventBus restaurantChangeEventBus;

    public final ComponentScope scope;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public final MutableSharedFlow mutableEffects;
    public final MutableSharedFlow effects;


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
        CoroutineContextHolder contextHolder = DispatcherProvider.background;
        MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainDispatcher, mainDispatcher);
        // The store starts in Loading, so reading data before the first load throws a cast error.
        Object initialState = Loading.INSTANCE;
        this.mutableState = AddressFlowKt.mutableStateFlow(initialState);
        this.state = this.mutableState;
        // Effects get a buffer of 100 with no replay, so new collectors do not receive earlier
        // effects.
        this.mutableEffects = AddressFlowKt.mutableSharedFlow(100, 0, null, 6);
        this.effects = this.mutableEffects;
    }

    @Override
    public final MutableSharedFlow getEffects() {
        return this.effects;
    }

    /**
     * Routes each intent to its own coroutine; an unknown intent throws ApiException.
     */
    @Override
    public final void dispatch(RestaurantStore.Intent intent) {
        boolean isGetRestaurants = intent instanceof GetRestaurantsIntent;
        ComponentScope componentScope = this.scope;
        if (isGetRestaurants) {
            // A refresh keeps the current data and only marks it, so the screen keeps its content
            // while restaurants reload.
            if (state.getValue() instanceof DataState) {
                // Compare-and-set retries apply the change against the latest value in case
                // another writer ran in between.
                while(true) {
                    Object value = mutableState.getValue();
                    DataState state = ((RestaurantStore.State)value).getData();
                    if (mutableState.compareAndSet(value, DataState.copy(state, true, null, 14))) break;
                }
            }
            // The launch happens whether or not data was present, so a refresh from Loading or an
            // error state still reloads.
            CoroutineBuilders.launch(componentScope, null, null, new SelectRestaurantCoroutine(this, null), 3);
        } else if (intent instanceof SelectRestaurantIntent) {
            SelectRestaurantIntent selectRestaurantIntent = (SelectRestaurantIntent) intent;
            CoroutineBuilders.launch(componentScope, null, null, new SelectRestaurantAction(this, selectRestaurantIntent.restaurantId, null), 3);
        } else {
            if (!intent.equals(FetchRestaurantIntent.INSTANCE)) throw new ApiException();
            CoroutineBuilders.launch(componentScope, null, null, new FetchRestaurantCoroutine(this, null), 3);
        }
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
