/*
 * Drives SessionConfigurator with a SessionRepository whose getSession runs a lambda that each
 * test supplies. It checks what configure returns and what it leaves in the shared configuration's
 * state. JUnit builds a fresh instance for each test, so every test starts from a configuration
 * with no session.
 */
package app.di2

import app.sites.SiteConfig
import core.configuration.ApplicationApiConfiguration
import core.session.domain.repository.SessionRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

/** The launch configures the API session before anything else runs. */
class SessionConfiguratorTest {
    private val configuration = ApplicationApiConfiguration("key", MutableStateFlow(SiteConfig("https", "host")))

    /**
     * Wraps the answer in an anonymous SessionRepository, so each test can pick success, error or
     * a thrown exception.
     */
    private fun configurator(answer: suspend () -> ApiResult<String>) =
        SessionConfigurator(configuration, object : SessionRepository {
            override suspend fun getSession() = answer()
        })

    @Test
    fun storesTheLoadedSessionInTheConfiguration() = runBlocking {
        assertEquals(SuccessResult(Unit), configurator { SuccessResult("s1") }.configure())
        assertEquals("s1", configuration.state.value.session)
    }

    @Test
    fun repositoryErrorPassesThroughAndThrownErrorBecomesUnknown() = runBlocking {
        val error = ErrorResult(ErrorType.NETWORK, "offline")
        assertSame(error, configurator { error }.configure())
        val thrown = configurator { throw IllegalStateException("boom") }.configure() as ErrorResult
        assertEquals(ErrorType.UNKNOWN to "boom", thrown.type to thrown.message)
        // Neither failure writes a session, so the state keeps its initial null.
        assertNull(configuration.state.value.session)
    }
}
