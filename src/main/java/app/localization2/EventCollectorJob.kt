package app.localization2

import kotlinx.coroutines.CoroutineScope

/** Fetches the provider's translations again on each restaurant change and puts them into its state. */
class EventCollectorJob(private val provider: LocalizationProviderImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.eventBus.getEvent().flow.collect {
            provider.repository.fetchTranslations(provider.defaultLocale)
            LocalizationEmitter(provider).updateLocalization()
        }
    }
}
