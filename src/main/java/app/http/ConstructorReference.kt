/*
 * A stateless singleton that can be used as a zero-argument config factory.
 */
package app.http

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/**
 * Creates a new [ContentNegotiationConfig].
 */
object ConstructorReference : () -> ContentNegotiationConfig {
    override operator fun invoke(): ContentNegotiationConfig {
        // Each call builds a new instance, so callers never share one.
        return ContentNegotiationConfig()
    }
}
