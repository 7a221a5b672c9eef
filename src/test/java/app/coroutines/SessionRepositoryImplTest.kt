/*
 * Checks that SessionRepository asks the ApiStandInServer for a session only once, then keeps it
 * in shared prefs and in the API configuration. A local koinApplication wires SitesModule,
 * sessionModule, an in-memory Prefs and ApiServiceImpl. The server is started with the
 * configuration's API key, and its site config is put into the configuration state before the
 * first getSession.
 */
package app.coroutines

import apistub.ApiStandInServer
import app.sites.SitesModule
import core.configuration.ApplicationApiConfiguration
import core.session.di.sessionModule
import core.session.domain.repository.SessionRepository
import core.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.runBlocking
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import core.network.api.ApiService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import result.SuccessResult

class SessionRepositoryImplTest {

    /**
     * This is an in-memory SharedPrefsRepository: longs are never stored, putString always reports
     * true, and remove clears every string.
     */
    private class Prefs : SharedPrefsRepository {
        val strings = mutableMapOf<String, String>()
        override fun getLong(key: String): Long? = null
        override fun putLong(value: Long, key: String) = false
        override fun getString(key: String) = strings[key]
        override fun putString(key: String, value: String) = strings.put(key, value).let { true }
        override fun remove() = strings.clear()
    }

    @Test
    fun aNewSessionIsRequestedOnceThenStoredAndCarried() = runBlocking {
        val prefs = Prefs()
        // koinApplication keeps this container out of the global Koin context, so no stopKoin is
        // needed.
        val koin = koinApplication {
            modules(SitesModule.module, sessionModule, module {
                single<SharedPrefsRepository> { prefs }
                single<ApiService> { ApiServiceImpl(get(), HttpClientProvider()) }
            })
        }.koin
        val configuration = koin.get<ApplicationApiConfiguration>()
        // Using the configuration's own API key lets the server accept the app's requests.
        val server = ApiStandInServer(configuration.apiKey).start()
        try {
            // getSession uses the host from this state, so it has to be set first.
            configuration.state.value = server.siteConfig
            val first = koin.get<SessionRepository>().getSession() as SuccessResult
            val second = koin.get<SessionRepository>().getSession() as SuccessResult
            // A single recorded session shows that the second getSession did not hit the server.
            assertEquals(listOf(first.data), server.sessions)
            assertEquals(first.data, second.data)
            // The session is stored under the "userSession" key.
            assertEquals(first.data, prefs.strings["userSession"])
            assertEquals(first.data, configuration.state.value.session)
        } finally {
            server.stop()
        }
    }
}
