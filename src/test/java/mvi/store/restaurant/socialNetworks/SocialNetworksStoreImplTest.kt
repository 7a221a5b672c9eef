/*
 * Builds SocialNetworksStore from the app's social networks modules, with ApiService bound to the
 * ApiStandInServer. It checks that load fills ShowState with the server's networks in the order
 * served, and that another load after the server stops sets ErrorState.
 */
package mvi.store.restaurant.socialNetworks

import apistub.ApiStandInServer
import core.network.api.ApiService
import feature.restaurant.socialnetworks.domain.model.SocialNetwork
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.di.socialNetworksStoreModule
import app.socialnetworks.SocialNetworksModule
import testing.apiService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SocialNetworksStoreImplTest {
    private val server = ApiStandInServer().start()
    /**
     * startKoin sets the global Koin context, which stopKoin in tearDown clears so the next test
     * can start its own.
     */
    private val koin = startKoin {
        modules(
            module { factory<ApiService> { apiService(server) } },
            SocialNetworksModule.socialNetworksModule,
            socialNetworksStoreModule,
        )
    }.koin

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun loadShowsTheRestaurantsNetworksAndAFailedLoadHidesThem() = runBlocking {
        val store = koin.get<SocialNetworksStore>()
        store.load()
        assertEquals(
            ShowState(listOf(SocialNetwork("https://vk.example/r1", "vk"), SocialNetwork("https://instagram.example/r1", "instagram"))),
            store.state.value,
        )

        // Stopping the server here makes the second load's request fail, so the store must replace
        // the earlier ShowState with ErrorState.
        server.stop()
        store.load()
        assertEquals(ErrorState, store.state.value)
    }
}
