package app.localization2;

import app.coroutines3.CoroutineBuilders;
import coroutines.DispatcherProvider;
import app.coroutines3.ScopeKt;

import dispatchers.SharedDispatcher;

import stateflow.StateFlows;
import stateflow.ValueStateFlow;

import scopes.ComponentScope;
import scopes.DispatcherHolder;

import app.localization.CountryCode;
import app.localization.Localization;

import core.eventbus.RestaurantChangeEventBus;

import feature.application.localization.api.LocalizationProvider;
import feature.application.localization.internal.LocalizationRepository;

/**
 * Serves translations from a state flow that starts from the RU data and is kept current by two
 * background jobs.
 */
public final class LocalizationProviderImpl implements LocalizationProvider {
    public final RestaurantChangeEventBus eventBus;
    public final LocalizationRepository repository;
    public final CountryCode defaultLocale;
    public final ValueStateFlow localeState;

    public LocalizationProviderImpl(LocalizationRepository repository, RestaurantChangeEventBus eventBus) {
        this.repository = repository;

        this.eventBus = eventBus;
        this.defaultLocale = CountryCode.RU;
        SharedDispatcher sharedDispatcher = DispatcherProvider.shared;
        ComponentScope scope = ScopeKt.createScope(DispatcherHolder.dispatcher);
        // Assigned before the jobs start because both jobs receive this object and may read
        // localeState.
        this.localeState = StateFlows.of(repository.observeTranslations(defaultLocale));
        // Launched on a scope built here and never cancelled in this class, so the jobs run as
        // long as the scope does.
        CoroutineBuilders.launch(scope, null, null, new EventCollectorJob(this, null), 3);
        CoroutineBuilders.launch(scope, null, null, new StateCollectorJob(this, null), 3);
    }

    @Override
    public final Localization getTranslations() {
        // Returns the latest value without suspending; the cast assumes the flow only holds
        // Localization.
        return (Localization) this.localeState.getValue();
    }
}
