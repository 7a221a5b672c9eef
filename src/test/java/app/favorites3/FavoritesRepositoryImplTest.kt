/*
 * Checks, against a freshly started server, that adding a product id the server does not know
 * fails and leaves the favorites list empty.
 */
package app.favorites3

import android.app.Application
import apistub.ApiStandInServer
import app.favorites.di.favoritesModule
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import kotlinx.coroutines.runBlocking
import nomenclature.constructor.DefaultDetailProduct
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ErrorResult
import result.SuccessResult
import testing.koinOnStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesRepositoryImplTest {
    private val server = ApiStandInServer().start()

    // The repository as the app's favorites module builds it, on an API service that talks to the stand-in.
    private val repository = koinOnStandIn(server, favoritesModule).get<FavoritesRepository>()

    @After
    fun tearDown() = server.stop()

    /**
     * Casts straight to SuccessResult, so an error from getFavorites fails the test with a
     * ClassCastException; each item is expected to be a DefaultDetailProduct.
     */
    private fun favorites() = (runBlocking { repository.getFavorites() } as SuccessResult).data.map { it as DefaultDetailProduct }

    @Test
    fun anUnknownProductIsNotAdded() {
        assertTrue(runBlocking { repository.addFavorite("nope") } is ErrorResult)
        // Listing after the failed add shows that it left nothing behind.
        assertEquals(emptyList<String>(), favorites().map { it.id })
    }
}
