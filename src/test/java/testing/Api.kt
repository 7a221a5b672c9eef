package testing

import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.koin.core.Koin
import org.koin.core.module.Module
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/** The app's API service, addressed at [server]. */
fun apiService(server: ApiStandInServer): ApiService =
    ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())

/** A Koin of its own (not started globally) on [modules], with the app's API service addressed at [server]. */
fun koinOnStandIn(server: ApiStandInServer, vararg modules: Module): Koin =
    koinApplication { modules(listOf(module { factory<ApiService> { apiService(server) } }) + modules) }.koin
