/*
 * Exposes the current Localization through a state flow. The constructor first seeds that flow
 * with the repository's translations for RU. It then launches two collector coroutines on a
 * main-dispatcher scope, and each is given this provider. getTranslations reads the flow's current
 * value, so it returns whatever the collectors last stored, or the RU seed until then.
 */
package app.localization2;

import app.coroutines3.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.localization.CountryCode;
import app.localization.Localization;

import core.eventbus.RestaurantChangeEventBus;

import feature.application.localization.api.LocalizationProvider;
import feature.application.localization.internal.LocalizationRepository;

public final class LocalizationProviderImpl implements LocalizationProvider {
    public final RestaurantChangeEventBus eventBus;
    public final LocalizationRepository repository;
    /**
     * defaultLocale is always RU and only sets the initial translations.
     */
    public final CountryCode defaultLocale;
    public final MutableStateFlow localeState;

    public LocalizationProviderImpl(LocalizationRepository repository, RestaurantChangeEventBus eventBus) {
        this.repository = repository;

        this.eventBus = eventBus;
        this.defaultLocale = CountryCode.RU;
        Dispatchers sharedDispatcher = Dispatchers.INSTANCE;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        // Seeding the flow before the launches means getTranslations never sees an empty flow,
        // even if it is called before either collector runs.
        this.localeState = StateFlowKt.MutableStateFlow(repository.observeTranslations(defaultLocale));
        CoroutineBuilders.launch(scope, null, null, new EventCollectorJob(this), 3);
        CoroutineBuilders.launch(scope, null, null, new StateCollectorJob(this), 3);
    }

    @Override
    public final Localization getTranslations() {
        // The cast assumes the collectors only ever store Localization values in the flow.
        return (Localization) this.localeState.getValue();
    }
}
