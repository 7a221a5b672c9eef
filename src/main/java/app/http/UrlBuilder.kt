package app.http

/** Ktor's URL builder, under the name the request configuration uses. */
typealias UrlBuilder = io.ktor.http.URLBuilder

/** Ktor's URL protocol (HTTP, HTTPS), under the name the request configuration uses. */
typealias UrlProtocol = io.ktor.http.URLProtocol
