/*
 * Loads an API session and installs it in the application configuration, reporting the outcome as
 * an ApiResult. The configuration is written only after the repository returns a successful
 * session.
 */
package app.di2

import core.configuration.ApiSession
import core.configuration.ApplicationApiConfiguration
import core.session.domain.repository.SessionRepository
import kotlin.coroutines.cancellation.CancellationException
import mvi.utils.Configurator
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

class SessionConfigurator(
    private val configuration: ApplicationApiConfiguration,
    private val sessionRepository: SessionRepository,
) : Configurator {
    /**
     * A repository ErrorResult is returned unchanged. A SuccessResult wraps its data in
     * ApiSession, updates the configuration and yields SuccessResult(Unit). Any other ApiResult
     * subtype reaches the else branch and throws, and the generic catch then turns it into an
     * UNKNOWN error.
     */
    override suspend fun configure(): ApiResult<Unit> {
        return try {
            when (val response = sessionRepository.getSession()) {
                is ErrorResult -> {
                    response
                }
                is SuccessResult -> {
                    configuration.update(ApiSession(response.data))
                    SuccessResult(Unit)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // Any other thrown error is mapped to an UNKNOWN error that carries
            // only its message; cancellation is rethrown.
            ErrorResult(ErrorType.UNKNOWN, error.message, null , null)
        }
    }
}
