package config.di

import app.di.ServiceContainer
import app.event.EventPresenter
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.dsl.module

internal object ConfigurationDiModule {
    val koinModule = module {
        // Created at Koin start-up instead of on first inject, so the configuration is ready
        // before any screen asks for it.
        // The configuration is loaded into the provider on each restaurant change.
        single<ConfigurationProvider>(createdAtStart = true) {
            ConfigurationProvider().also { provider ->
                @Suppress("UNCHECKED_CAST")
                EventPresenter(ServiceContainer(get()), get(), provider.config as MutableStateFlow<Any?>).start()
            }
        }
    }
}
