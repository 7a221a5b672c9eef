package mvi.store.contacts.vacancies;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import coroutines.ScopeContext;

import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository;

import flows.AddressFlowKt;
import flows.MutableSharedFlow;
import flows.MutableStateFlow;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import scheduling.CoroutineContextHolder;

import scopes.ComponentScope;
import scopes.ScopeContexts;

/**
 * Vacancy store with a state flow for screen data and a shared flow for one-off effects. It also
 * keeps a RestaurantStore reference.
 */
public final class VacancyStoreImpl implements VacancyStore {

    public final VacancyRepository repository;

    public final RestaurantStore restaurantStore;

    public final ComponentScope scope;

    public final MutableStateFlow mutableState;

    public final MutableStateFlow state;

    public final MutableSharedFlow mutableEvents;

    public final MutableSharedFlow events;

    public VacancyStoreImpl(VacancyRepository vacancyRepository, RestaurantStore restaurantStoreImpl) {
        this.repository = vacancyRepository;
        this.restaurantStore = restaurantStoreImpl;
        CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
        ScopeContext mainContext = ScopeContexts.INSTANCE;
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainContext, mainContext);
        MutableStateFlow mutableState = AddressFlowKt.MutableStateFlow(VacanciesInitialState.INSTANCE);
        this.mutableState = mutableState;
        this.state = mutableState;
        // Arguments 0, 0 and flag 7 take the defaults, so there is no replay and no buffer. An
        // effect emitted with no active collector is not delivered to anyone who subscribes later.
        MutableSharedFlow mutableSharedFlow = AddressFlowKt.MutableSharedFlow$default(0, 0, null, 7);
        this.mutableEvents = mutableSharedFlow;
        // getEffects returns this mutable flow, so callers can emit into it as well.
        this.events = mutableSharedFlow;
    }

    @Override
    public final void dispatch(VacancyStore.Intent intent) {
        VacancyIntentHandler vacancyIntentHandler = new VacancyIntentHandler(intent, this, null);
        // Intents are handled concurrently, each in its own launched coroutine, so a load and a
        // send can overlap.
        CoroutineBuilders.launch(this.scope, null, null, vacancyIntentHandler, 3);
    }

    @Override
    public final MutableSharedFlow getEffects() {
        return this.events;
    }

    @Override
    public final MutableStateFlow getState() {
        return this.state;
    }
}
