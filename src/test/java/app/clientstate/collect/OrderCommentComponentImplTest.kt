/*
 * Checks that comments typed into OrderCommentComponentImpl end up in ClientStateStore and are
 * shown back in the component's model. Koin is started with the localization module, a
 * RestaurantDataSource as the restaurant bus, and a ClientStateStoreImpl. Everything talks to the
 * ApiStandInServer. The test first waits for the store to hold a comment, then builds the
 * component.
 */
package app.clientstate.collect

import android.app.Application
import android.os.Looper
import address.MapAddress
import apistub.ApiStandInServer
import app.localization2.localizationModule
import app.restaurant4.RestaurantDataSource
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.eventbus.RestaurantChangeEventBus
import maps.model.GeoPoint
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.clientState.ClientStateStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testing.startClientStateKoin

/** Typed text reaches the client state once typing pauses, and the stored comment comes back to the field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderCommentComponentImplTest {
    private val server = ApiStandInServer().start()

    private val koin = startClientStateKoin(server, localizationModule, module {
        single<RestaurantChangeEventBus> { RestaurantDataSource() }
        single<ClientStateStore> { ClientStateStoreImpl(get(), get()) }
    })

    @After
    fun tearDown() {
        // The global Koin context is stopped so that the next test can start its own.
        stopKoin()
        server.stop()
    }

    /**
     * Polls by advancing the main looper by 100 ms of Robolectric time and sleeping 10 ms of real
     * time. It stops once done() holds or after 1001 rounds, and it returns quietly on timeout,
     * leaving the following asserts to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        var waits = 0
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        } while (!done() && waits++ < 1000)
    }

    /**
     * This is null until the store holds ClientStateData that includes order data.
     */
    private fun storedComment() =
        (koin.get<ClientStateStore>().state.value as? ClientStateData)?.clientState?.stateOrderData?.comment

    @Test
    fun theLastTypedCommentIsStoredAndShown() {
        // The component is built only after the store has loaded its comment.
        idleUntil { storedComment() != null }
        val address = MapAddress("a", "r", "d", "1", GeoPoint(0.0, 0.0), 0L, null, null, null, null, null, null, null, null, null, null, null, null, null)
        val component = OrderCommentComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }), address)

        component.setComment("Ring")
        // Two quick edits; the test expects the store to end up holding only the second text.
        component.setComment("Ring twice")
        idleUntil { storedComment() == "Ring twice" && !component.getComment().value.isDisabled }

        assertEquals("Ring twice", storedComment())
        // The localization is copied from the actual model, so the comparison checks only the
        // flag, the text and the 255 field.
        assertEquals(Model(false, "Ring twice", component.getComment().value.localization, 255), component.getComment().value)
    }
}
