/*
 * Acts as a suspending error callback that unwraps the thrown cause and runs the registered
 * handlers on it with the request. It then returns the unwrapped cause.
 */
package app.http.client

import app.http.utils.ProgressChannel
import io.ktor.client.request.HttpRequest

class RetryErrorHandler(
    private val handlers: List<Function1<HttpErrorContext, Any?>>) : suspend (HttpRequest, Throwable) -> Throwable {

    override suspend operator fun invoke(request: HttpRequest, cause: Throwable): Throwable =
        ProgressChannel.unwrap(cause).also { handleError ->
            handlers.runHandlers(handleError, request)
        }

}
