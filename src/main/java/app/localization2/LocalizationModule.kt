package app.localization2

import feature.application.localization.api.LocalizationProvider
import feature.application.localization.internal.LocalizationRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/** The translations: a repository on each injection and one provider for the app. */
val localizationModule: Module = module {
    factory<LocalizationRepository> { DefaultLocalizationRepository(get()) }
    single<LocalizationProvider> { LocalizationProviderImpl(get(), get()) }
}
