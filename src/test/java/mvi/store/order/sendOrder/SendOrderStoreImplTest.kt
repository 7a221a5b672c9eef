/*
 * Drives SendOrderStore through Koin against an ApiStandInServer. The client state store is set to
 * pickup, and cart lines are put straight into the server's cart. The tests then process
 * StartSend, and ResumePayment where needed, and inspect the store's state, the server's orders
 * and cart, the order-created event bus and shared preferences. A third test calls
 * OrderProcessingRepository directly to read the timing fields of an SbpPaymentResult. Each send
 * is made only after the client state store reports the pickup choice, and tearDown stops Koin
 * before the server.
 */
package mvi.store.order.sendOrder

import android.app.Application
import apistub.ApiStandInServer
import app.order.di.sendOrderModule
import app.order3.FulfillmentType
import app.order3.OrderStatus
import app.restaurant4.RestaurantDataSource
import core.eventbus.orderCreated.OrderCreatedEventBus
import core.eventbus.orderCreated.OrderResult
import feature.order.orderProcessing.domain.repository.OrderProcessingRepository
import core.sharedprefs.SharedPrefsRepository
import core.sharedprefs.SharedPrefsRepositoryImpl
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.clientState.SetOrderType
import mvi.store.clientState.SetPaymentType
import order.PaymentType
import payment.SbpPaymentResult
import result.SuccessResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.startClientStateKoin

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendOrderStoreImplTest {
    private val server = ApiStandInServer().start()

    // The client state store has no binding in the app's modules yet: bound here as the app builds it.
    private val koin: Koin = startClientStateKoin(server, sendOrderModule, module {
        single<SharedPrefsRepository> { SharedPrefsRepositoryImpl(androidContext()) }
        single<ClientStateStore> { ClientStateStoreImpl(get(), RestaurantDataSource()) }
    })

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /**
     * Waits for the first ClientStateData before dispatching, then waits again until the state
     * reports PICKUP. This way the send that follows starts only after the store holds the pickup
     * choice.
     */
    private suspend fun choosePickup() {
        val clientState = koin.get<ClientStateStore>()
        clientState.state.first { it is ClientStateData }
        clientState.dispatch(SetOrderType(FulfillmentType.PICKUP))
        clientState.state.first { it is ClientStateData && it.clientState.orderType == FulfillmentType.PICKUP }
    }

    /**
     * Reads the product's price from the server's menu; first throws NoSuchElementException when
     * no menu product has that id.
     */
    private fun price(product: String) = server.menuProducts.first { it.id == product }.price

    private fun addToCart(product: String, count: Int) {
        // Each line's id is "line-" plus the product id, so adding the same product twice gives
        // two lines with one id.
        server.cart += ApiStandInServer.CartLine("line-$product", product, count, "", emptyMap())
    }

    @Test
    fun anOrderIsSentNumberedAndTheCartEmptied() = runBlocking {
        withTimeout(10_000) { choosePickup() }
        addToCart("p1", 2)
        addToCart("p3", 1)
        val store = koin.get<SendOrderStore>()
        // UNDISPATCHED runs the coroutine up to its first suspension right away, so it is already
        // collecting the event bus when the send publishes. A later start could miss an event that
        // is not replayed.
        val published = async(start = CoroutineStart.UNDISPATCHED) { koin.get<OrderCreatedEventBus>().events.first() }

        withTimeout(10_000) { store.process(StartSend) }

        val order = server.orders.single()
        assertEquals(OrderCompleteSuccessState(order.id, order.number), store.state.value)
        assertEquals(OrderResult.Completed, withTimeout(1_000) { published.await() })
        // With two of p1 and one of p3, the expected total is 2 × price(p1) + price(p3); the delta
        // of 0.0 demands an exact match.
        assertEquals(2 * price("p1") + price("p3"), order.sumTotal, 0.0)
        assertEquals(OrderStatus.SENT.code, order.status)
        assertTrue(server.cart.isEmpty())
        // The sent order is kept as the client's last one.
        assertEquals(order.id, koin.get<SharedPrefsRepository>().getString("CACHED_LAST_ORDER_ID"))
    }

    @Test
    fun anOnlinePaymentWhoseStatusCannotBeCheckedEndsInAnError() = runBlocking {
        withTimeout(10_000) { choosePickup() }
        addToCart("p1", 1)
        koin.get<ClientStateStore>().dispatch(SetPaymentType(PaymentType.CARD_ONLINE))
        // Polls every 10 ms until the server has recorded the payment type from the client state,
        // so the send below goes out with it.
        withTimeout(10_000) { while (server.clientStateOrderData["paymentType"] != "3") delay(10) }
        val store = koin.get<SendOrderStore>()
        withTimeout(10_000) { store.process(StartSend) }
        assertTrue(store.state.value is OnlinePaymentWaitingState)

        // The server no longer knows the order, so every status check fails
        synchronized(server) { server.orders.clear() }
        withTimeout(10_000) { store.process(ResumePayment) }
        assertTrue(store.state.value is OrderCompleteErrorState)
    }

    @Test
    fun anSbpPaymentKeepsTheServersTimeLimit() = runBlocking {
        // An order paid by SBP (9): the stand-in has its status checked each second for ten minutes
        server.orders += ApiStandInServer.Order("o1", 1001, 1_000L, 1, "t1", 9, 1, mapOf("p1" to 1), 450.0, 0)
        val result = koin.get<OrderProcessingRepository>().processOrder("o1", "/order/processing/o1", null, null)
        val sbp = (result as SuccessResult).data as SbpPaymentResult
        assertEquals(listOf(1_000.0, 600_000.0), listOf(sbp.checkStatusDelayMs, sbp.timeLimitMs))
    }
}
