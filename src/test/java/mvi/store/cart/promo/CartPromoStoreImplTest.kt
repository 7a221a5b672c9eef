/*
 * Tests CartPromoStore built through Koin: startClientStateKoin adds cartModule and a
 * ClientStateStoreImpl binding, and the server's cart holds two of its first menu product.
 * activate() collects effects on Dispatchers.Unconfined, dispatches ActivatePromoIntent and waits
 * until both an effect and PromoDataState have arrived. A second test uses a repository whose
 * calls suspend until cancelled, holding the store in PromoLoading.
 */
package mvi.store.cart.promo

import android.app.Application
import apistub.ApiStandInServer
import app.cart.di.cartModule
import app.restaurant4.RestaurantDataSource
import feature.user.promo.domain.repository.CartPromoRepository
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startClientStateKoin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartPromoStoreImplTest {
    private val server = ApiStandInServer().start().apply {
        // Two Margheritas in the cart
        cart += ApiStandInServer.CartLine("line-1", menuProducts.first().id, 2, "", emptyMap())
    }
    /**
     * The cart total the server must still report after a refused code: twice the first menu
     * product's price.
     */
    private val amount = 2 * server.menuProducts.first().price

    /**
     * The ClientStateStore binding is given here so Koin can supply it to the promo store.
     */
    private val koin = startClientStateKoin(server, cartModule, module {
        single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
    })

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    // The store's scope is on Dispatchers.Main, Robolectric's main looper: run it until [done]

    // Activates [code] and answers the store's first effect
    private fun activate(store: CartPromoStore, code: String): CartPromoStore.Effect {
        // A copy-on-write list, so idleUntil reads a consistent snapshot while the collector
        // appends.
        val effects = CopyOnWriteArrayList<CartPromoStore.Effect>()
        // Unconfined starts collecting at once in the calling thread, so the collector is
        // subscribed before the intent is dispatched and its effect cannot be missed.
        val collector = CoroutineScope(Dispatchers.Unconfined).launch { store.effects.collect { effects += it } }
        store.dispatch(ActivatePromoIntent(code))
        idleUntil { effects.isNotEmpty() && store.state.value is PromoDataState }
        // Cancelled so the collector does not outlive the call.
        collector.cancel()
        // Only the first effect is returned; any later ones are ignored.
        return effects.first()
    }

    @Test
    fun anUnknownPromoCodeIsRefused() {
        val store = koin.get<CartPromoStore>()

        assertEquals(PromoActivationErrorEffect("unknown promo code NOPE"), activate(store, "NOPE"))
        assertEquals(false, (store.state.value as PromoDataState).isPromoApplied)
        // The server's cart total is unchanged, compared with a delta of 0.0.
        assertEquals(amount, server.cartTotal, 0.0)
    }

    @Test
    fun anActivationShowsLoadingWhileTheCodeIsChecked() {
        val unanswered = object : CartPromoRepository {
            // awaitCancellation suspends until the coroutine is cancelled, so neither call answers
            // and the store cannot leave its loading state.
            override suspend fun checkPromo(promoCode: String) = awaitCancellation()
            override suspend fun applyPromo() = awaitCancellation()
        }
        // koin.get() resolves the second constructor argument from its inferred type.
        val store = CartPromoStoreImpl(unanswered, koin.get())

        store.dispatch(ActivatePromoIntent("NOPE"))
        idleUntil { store.state.value == PromoLoading }
        assertEquals(PromoLoading, store.state.value)
    }
}
