/*
 * Vacancy store: keeps the vacancy screen state in a state flow, starting at loading, and sends
 * one-off effects through a shared flow. Each dispatch wraps the intent in a VacancyIntentHandler
 * launched on the store's scope. Earlier dispatches are not cancelled, so loads and sends may
 * overlap. The repository and the restaurant store are held as fields for the coroutines that are
 * given this store.
 */
package mvi.store.contacts.vacancies;

import app.coroutines3.CoroutineBuilders;
import app.coroutines3.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import mvi.store.restaurant.selectedRestaurant.RestaurantStore;

import scheduling.CoroutineContextHolder;

import scopes.ComponentScope;

public final class VacancyStoreImpl implements VacancyStore {

    public final VacancyRepository repository;

    public final RestaurantStore restaurantStore;

    public final ComponentScope scope;

    public final MutableStateFlow<VacancyStore.State> mutableState;

    public final MutableStateFlow<VacancyStore.State> state;

    public final MutableSharedFlow<VacancyStore.Effect> mutableEvents;

    public final MutableSharedFlow<VacancyStore.Effect> events;

    public VacancyStoreImpl(VacancyRepository vacancyRepository, RestaurantStore restaurantStoreImpl) {
        this.repository = vacancyRepository;
        this.restaurantStore = restaurantStoreImpl;
        CoroutineContextHolder defaultDispatcher = Dispatchers.Default;
        MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain();
        this.scope = androidx.privacysandbox.ads.adservices.java.internal.a_2.g(mainContext, mainContext);
        MutableStateFlow<VacancyStore.State> mutableState = StateFlowKt.MutableStateFlow(VacancyLoadingState.INSTANCE);
        this.mutableState = mutableState;
        this.state = mutableState;
        // With no replay and no extra buffer, an emit suspends until every current collector has
        // taken the effect. An effect emitted while nobody collects is lost rather than kept for a
        // later subscriber.
        MutableSharedFlow<VacancyStore.Effect> mutableSharedFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = mutableSharedFlow;
        this.events = mutableSharedFlow;
    }

    @Override
    public final void dispatch(VacancyStore.Intent intent) {
        VacancyIntentHandler vacancyIntentHandler = new VacancyIntentHandler(intent, this, null);
        // The launch's job is not kept, so a dispatched intent cannot be cancelled from here.
        CoroutineBuilders.launch(this.scope, null, null, vacancyIntentHandler, 3);
    }

    @Override
    public final MutableSharedFlow<VacancyStore.Effect> getEffects() {
        // Returns the writable flow itself, the same object as mutableEvents.
        return this.events;
    }

    @Override
    public final MutableStateFlow<VacancyStore.State> getState() {
        return this.state;
    }
}
