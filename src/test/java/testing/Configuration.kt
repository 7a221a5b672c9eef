package testing

import app.di.ServiceContainer
import app.settings.BuildImagesConfig
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.koin.core.Koin
import result.SuccessResult

/** Loads the site configuration from [koin]'s API into its configuration provider, as a restaurant change does. */
fun loadSiteConfiguration(koin: Koin) {
    val config = runBlocking { (BuildImagesConfig(this, ServiceContainer(koin.get()))() as SuccessResult).data }
    @Suppress("UNCHECKED_CAST")
    (koin.get<ConfigurationProvider>().config as MutableStateFlow<Any?>).value = config
}
