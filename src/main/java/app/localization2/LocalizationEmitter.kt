package app.localization2

import app.localization.Localization
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Puts the repository's current translations of the provider's locale into the provider's state. */
class LocalizationEmitter(private val provider: LocalizationProviderImpl) {
    suspend fun updateLocalization() {
        @Suppress("UNCHECKED_CAST")
        (provider.localeState as MutableStateFlow<Localization>).update {
            provider.repository.observeTranslations(provider.defaultLocale)
        }
    }
}
