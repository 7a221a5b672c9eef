package app.di

import core.network.api.ApiService

/** The services that the configuration loaders share; they make their requests through [apiService]. */
class ServiceContainer(val apiService: ApiService)
