/*
 * Checks that GiftMultipleStoreImpl ends in ErrorState when its gift list loads but the product
 * lookup is refused. The gift repository uses the server's API key, while the
 * ProductRepositoryImpl gets an ApiServiceImpl built with a key the server does not accept.
 * loaded() runs load() and waits on the main looper until the state leaves InitialState.
 */
package mvi.store.cart.giftMultiple

import android.app.Application
import apistub.ApiStandInServer
import app.fetch.ProductRepositoryImpl
import core.configuration.ApplicationApiConfiguration
import feature.gift.data.GiftMultipleRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftMultipleStoreImplTest {
    private val server = ApiStandInServer().start()
    /**
     * Builds an ApiServiceImpl over the server's site configuration with the given key, so two
     * services built here differ only in their key.
     */
    private fun api(key: String) = ApiServiceImpl(ApplicationApiConfiguration(key, MutableStateFlow(server.siteConfig)), HttpClientProvider())
    private val repository = GiftMultipleRepositoryImpl(api(server.apiKey))

    @After
    fun tearDown() = server.stop()

    /**
     * Returns whatever state the store holds first once it differs from InitialState.
     */
    private fun loaded(store: GiftMultipleStoreImpl): Any? {
        store.load()
        idleUntil { store.state.value != InitialState }
        return store.state.value
    }

    @Test
    fun aFailedProductLoadIsAnError() {
        // Puts an entry for product p1 on the server so the store has a product to ask for.
        server.multipleGifts["p1"] = 1

        // The products are asked for with a key the API refuses
        assertEquals(ErrorState("Unauthorized"), loaded(GiftMultipleStoreImpl(repository, ProductRepositoryImpl(api("no-key")))))
    }
}
