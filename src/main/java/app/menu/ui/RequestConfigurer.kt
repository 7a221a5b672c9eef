/*
 * Sets a request URL's protocol and host from the current API configuration. It then appends the
 * given map, a mobile-app flag, the ssid and, when present, the restaurant and session as query
 * parameters.
 */
package app.menu.ui

import app.http.UrlBuilder
import app.http.UrlProtocol
import app.network.ApiClientProvider

/**
 * Fills in the protocol, host and query parameters of a request URL
 * from the current API configuration state.
 */
class RequestConfigurer(
    private val apiConfiguration: ApiClientProvider,
    private val headers: Map<String, String>?,
) : (UrlBuilder, UrlBuilder) -> Unit {
    override fun invoke(receiver: UrlBuilder, urlBuilder: UrlBuilder) {
        // The scheme is compared in lower case, so "HTTPS" and "https" both give HTTPS. Any other
        // scheme, such as "ftp", falls back to HTTP.
        urlBuilder.protocol = if (apiConfiguration.configuration.state.value.scheme.lowercase() == "https") UrlProtocol.HTTPS else UrlProtocol.HTTP
        urlBuilder.host = apiConfiguration.configuration.state.value.host
        // The map entries are added as query parameters, not as HTTP headers. A null map adds
        // nothing.
        headers?.let { map ->
            for ((key, value) in map) {
                urlBuilder.parameters.append(key, value)
            }
        }
        urlBuilder.parameters.append("mobile-app", "true")
        urlBuilder.parameters.append("ssid", apiConfiguration.configuration.state.value.ssid)
        // A present restaurant value is appended twice, under both "restaurant" and
        // "restaurantId". When it is null, neither is added.
        apiConfiguration.configuration.state.value.restaurant?.also { restaurant ->
            urlBuilder.parameters.append("restaurant", restaurant)
            urlBuilder.parameters.append("restaurantId", restaurant)
        }
        // The session parameter is left out entirely when the session is null.
        apiConfiguration.configuration.state.value.session?.also { session ->
            urlBuilder.parameters.append(
                "session", session
            )
        }
    }
}
