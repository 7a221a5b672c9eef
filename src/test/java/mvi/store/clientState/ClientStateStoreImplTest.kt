/*
 * Tests ClientStateStoreImpl as ClientStateStandIn builds it. The store registers and loads its
 * state by itself, a changed order type emits an effect and reaches the server, a cash change
 * keeps an earlier comment, and a comment dispatched before loading does not throw. runBlocking
 * runs each test, and withTimeout bounds the waits on the state and effect flows.
 */
package mvi.store.clientState

import android.app.Application
import app.order3.FulfillmentType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ClientStateStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientStateStoreImplTest {
    private val standIn = ClientStateStandIn()
    private val server = standIn.server

    @After
    fun tearDown() {
        standIn.stop()
    }

    @Test
    fun changingTheOrderTypeReachesTheServerAndTheMenu() = runBlocking {
        val store = standIn.clientStateStore()

        // Bounds every wait inside to 10 seconds, so a state that never arrives fails the test
        // with a timeout instead of hanging it.
        withTimeout(10_000) {
            // The store registers the device and loads the state by itself
            val loaded = store.state.first { it is ClientStateData } as ClientStateData
            assertEquals(FulfillmentType.UNSELECTED, loaded.clientState.orderType)

            // UNDISPATCHED runs the async block up to its first suspension, so it is subscribed to
            // effects before the intent is dispatched.
            val effect = async(start = CoroutineStart.UNDISPATCHED) { store.effects.first() }
            store.dispatch(SetOrderType(FulfillmentType.PICKUP))

            assertEquals(UpdateMenuItemsAfterChangingOrderType(FulfillmentType.PICKUP), effect.await())
            // Besides the effect, the state must also come to show PICKUP.
            store.state.first { it is ClientStateData && it.clientState.orderType == FulfillmentType.PICKUP }
        }
        // Checked after the block: the server holds the ordinal of PICKUP.
        assertEquals(FulfillmentType.PICKUP.ordinal, server.clientStateOrderType)
    }

    @Test
    fun theCashChangeKeepsTheComment() = runBlocking {
        val store = standIn.clientStateStore()
        withTimeout(10_000) {
            store.state.first { it is ClientStateData }
            // The first load writes its order data back once; changes are made after it.
            while (!store.deliveryLoaded) kotlinx.coroutines.delay(10)
            store.dispatch(SetOrderComment("ring twice"))
            store.state.first { it is ClientStateData && it.clientState.stateOrderData.comment == "ring twice" }
            store.dispatch(SetOrderChange("5000"))
            // The change is set after the comment; the assert below shows that updating the change
            // left the comment in place.
            val data = store.state.first { it is ClientStateData && it.clientState.stateOrderData.change == "5000" }
            assertEquals("ring twice", (data as ClientStateData).clientState.stateOrderData.comment)
        }
    }

    @Test
    fun aCommentGivenBeforeTheStateHasLoadedThrowsNothing() {
        val store = standIn.clientStateStore()
        // The store is still loading its state
        assertEquals(Idle.IDLE, store.state.value)
        // The test passes if this dispatch returns without throwing.
        store.dispatch(SetOrderComment("ring twice"))
    }
}
