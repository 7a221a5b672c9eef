/*
 * Checks that the favorites store reloads when the cabinet emits an address request, and that a
 * failed reload becomes an error state carrying the server's message. The repository fake returns
 * whatever answer it currently holds, so the test can switch from success to failure between
 * loads. The cabinet fake exposes only its effect flow, and the product repository throws if
 * either of its methods is called. Robolectric's main looper is drained after construction and
 * again after the effect is emitted, so the store's main-thread work has finished before the state
 * is checked.
 */
package mvi.store.user.favorites

import android.os.Looper
import app.auth4.AuthState
import app.enums.SplitMode
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.domain.repository.ProductRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.user.cabinet.CabinetAddressRequested
import mvi.store.user.cabinet.CabinetStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult

/** The favorites store runs on the main thread: loads go through the repository into its state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FavoritesStoreImplTest {
    /**
     * Every getFavorites call returns the current answer, so reassigning it changes the outcome of
     * the next load; adding and removing always succeed with true.
     */
    private class Favorites(var answer: ApiResult<List<Any?>>) : FavoritesRepository {
        override suspend fun getFavorites() = answer
        override suspend fun addFavorite(productId: String): ApiResult<Boolean> = SuccessResult(true)
        override suspend fun removeFavorite(productId: String): ApiResult<Boolean> = SuccessResult(true)
    }

    /**
     * The one extra buffer slot lets tryEmit store the effect for a subscribed collector instead
     * of failing, and the test asserts that tryEmit returns true.
     */
    private val cabinetEffects = MutableSharedFlow<CabinetStore.Effect>(extraBufferCapacity = 1)
    private val cabinet = object : CabinetStore {
        // Reading the state throws, so the test fails at once if the favorites store ever reads
        // the cabinet's state.
        override val state: MutableStateFlow<AuthState> get() = error("not read by the favorites store")
        override fun getEffects() = cabinetEffects
        override fun dispatch(intent: CabinetStore.Intent) = Unit
    }
    private val products = object : ProductRepository {
        override suspend fun fetchProduct(productId: String, splitMode: SplitMode?): ApiResult<DetailProduct> = error("unused")
        override suspend fun loadProducts(products: List<String>): ApiResult<List<DetailProduct>> = error("unused")
    }

    /**
     * Runs every task queued on the main looper, where the store's work is dispatched.
     */
    private fun runMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun cabinetAddressRequestReloadsAndAFailureBecomesTheErrorState() {
        val favorites = Favorites(SuccessResult(emptyList()))
        val store = FavoritesStoreImpl(favorites, cabinet, products)
        runMain()
        // The answer is switched only after the first drain, so anything loaded at construction
        // still sees the empty success.
        favorites.answer = ErrorResult(ErrorType.SERVER, "no session", 500, null)
        assertTrue(cabinetEffects.tryEmit(CabinetAddressRequested))
        runMain()
        // The message of the ErrorResult, not its type or code, is what ends up in the error
        // state.
        assertEquals(FavoritesErrorState("no session"), store.state.value)
    }
}
