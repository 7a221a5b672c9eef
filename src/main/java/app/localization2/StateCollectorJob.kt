package app.localization2

import kotlinx.coroutines.CoroutineScope

/** Fetches the provider's translations once at start and puts them into its state. */
class StateCollectorJob(private val provider: LocalizationProviderImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.repository.fetchTranslations(provider.defaultLocale)
        LocalizationEmitter(provider).updateLocalization()
    }
}
