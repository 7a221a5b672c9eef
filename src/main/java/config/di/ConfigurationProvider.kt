package config.di

import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates the provider the Koin module binds: it holds the loaded configuration, null until the
 * configuration has been loaded and published into it.
 */
internal fun ConfigurationProvider(): ConfigurationProvider = object : ConfigurationProvider {
    override val config: MutableStateFlow<Any?> = MutableStateFlow(null)
}
