package app.network

import core.configuration.ApplicationApiConfiguration

/**
 * Hands the API configuration (address, ssid, restaurant and session) to the code that builds
 * request URLs.
 */
class ApiClientProvider(val configuration: ApplicationApiConfiguration)
