package config.di

import feature.application.configuration.domain.provider.ConfigurationProvider
import org.koin.dsl.module

internal object ConfigurationDiModule {
    val koinModule = module {
        // Created at Koin start-up instead of on first inject, so the configuration is ready
        // before any screen asks for it.
        single<ConfigurationProvider>(createdAtStart = true) { ConfigurationProvider() }
    }
}
