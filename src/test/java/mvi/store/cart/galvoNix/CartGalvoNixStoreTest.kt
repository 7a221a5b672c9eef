/*
 * Tests how CartGalvoNixStore builds its gift list. The gifts the ApiStandInServer offers come in
 * through GalvoNixRepositoryImpl, their product ids go to an in-memory ProductRepository that
 * answers from a two-entry menu, and DataState pairs each gift with its products. A
 * ClientStateStore object, whose state flow the test sets by hand, shows that a new client state
 * reloads the gifts with no load() call. Waits run the Robolectric main looper, through idleUntil
 * or a fixed run of idle passes.
 */
package mvi.store.cart.galvoNix

import android.app.Application
import android.os.Looper
import apistub.ApiStandInServer
import app.enums.SplitMode
import app.network.galvonix.GalvoNixRepositoryImpl
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.domain.repository.ProductRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.Idle
import mvi.store.clientState.Loading
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rangedgiftstore.Gift
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import testing.apiService
import testing.idleUntil
import testing.product

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartGalvoNixStoreTest {
    /**
     * Each test method runs on a new instance of the class, so every test gets its own started
     * server, which tearDown stops.
     */
    private val server = ApiStandInServer().start()
    private val repository = GalvoNixRepositoryImpl(
        apiService(server),
    )

    // The products of the menu by id; the ids asked for are recorded.
    private val menu = listOf("p3", "p4").associateWith { product(it) }
    /**
     * Each loadProducts call appends its whole id list, so the list holds one entry per request
     * and stays empty if none is made.
     */
    private val asked = mutableListOf<List<String>>()
    private val products = object : ProductRepository {
        // Answers with an error; the store under test is only expected to go through loadProducts.
        override suspend fun fetchProduct(productId: String, splitMode: SplitMode?): ApiResult<DetailProduct> =
            ErrorResult(result.ErrorType.SERVER, "not used")
        override suspend fun loadProducts(products: List<String>): ApiResult<List<DetailProduct>> {
            asked += products
            // Ids missing from the menu are dropped by mapNotNull: asking for "p3" and "p9"
            // returns only p3's product.
            return SuccessResult(products.mapNotNull { menu[it] })
        }
    }
    private val clientState = object : ClientStateStore {
        // Starts at Idle.IDLE; aNewClientStateReloadsTheGifts sets a new value directly to act as
        // a client state change.
        override val state = MutableStateFlow<ClientStateStore.State>(Idle.IDLE)
        override val effects = MutableSharedFlow<ClientStateStore.Effect>()
        // Intents are dropped; the store only needs to read this store's state.
        override fun dispatch(intent: ClientStateStore.Intent) = Unit
    }

    @After
    fun tearDown() = server.stop()


    @Test
    fun loadGivesEachGiftItsProducts() {
        // The gift's fields come back in Gift with the amount first: ("p3", 1_000.0, 1) is
        // expected as Gift(1_000.0, "p3", 1, ...).
        server.rangedGifts += ApiStandInServer.RangedGift("p3", 1_000.0, 1)
        server.rangedGifts += ApiStandInServer.RangedGift("p4", 2_000.0, 2)
        val store = CartGalvoNixStore(repository, products, clientState)

        store.load()
        idleUntil { store.state.value is DataState }

        assertEquals(
            DataState(false, listOf(Gift(1_000.0, "p3", 1, listOf(menu.getValue("p3"))), Gift(2_000.0, "p4", 2, listOf(menu.getValue("p4"))))),
            store.state.value,
        )
        // Both gifts' ids go to the product repository in one request, in the order the server
        // lists the gifts.
        assertEquals(listOf("p3", "p4"), asked.first())
    }

    @Test
    fun noGiftsAsksForNoProducts() {
        val store = CartGalvoNixStore(repository, products, clientState)

        store.load()
        // There is no state change to wait for, so the looper is run 50 times with 10 ms sleeps,
        // about half a second, to give any load time to finish.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertEquals(IdleState, store.state.value)
        // With no gifts on offer, loadProducts is not called at all.
        assertEquals(emptyList<List<String>>(), asked)
    }

    @Test
    fun aNewClientStateReloadsTheGifts() {
        val store = CartGalvoNixStore(repository, products, clientState)
        // Construction alone must leave IdleState while the server offers no gifts.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(IdleState, store.state.value)

        // A gift comes on offer; the next client state brings it in without a load call.
        server.rangedGifts += ApiStandInServer.RangedGift("p3", 500.0, 1)
        // StateFlow skips a value equal to the current one, so the state must change from
        // Idle.IDLE for the store's collector to see a new client state.
        clientState.state.value = Loading.LOADING
        idleUntil { store.state.value is DataState }

        assertEquals(DataState(false, listOf(Gift(500.0, "p3", 1, listOf(menu.getValue("p3"))))), store.state.value)
    }
}
