package testing

import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.ApiServiceImpl
import network.api.HttpClientProvider

/** The app's API service, addressed at [server]. */
fun apiService(server: ApiStandInServer): ApiService =
    ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())
