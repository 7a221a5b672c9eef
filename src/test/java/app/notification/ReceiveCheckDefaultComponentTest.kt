/*
 * Registers a ClientStateStore from ClientStateStandIn in Koin, together with a
 * ConfigurationProvider whose config stays null, and builds the receipt component once the store
 * has loaded. The test types an e-mail and waits until the store's order data carries it as the
 * receipt recipient. Each wait uses withTimeout, so a missing state fails after ten seconds
 * instead of hanging.
 */
package app.notification

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import order.ReceiptSendType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ClientStateStandIn

/** The receipt block of the create-order page: a typed e-mail becomes the order's receipt recipient on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiveCheckDefaultComponentTest {
    /**
     * Owns the server behind the store, and tearDown stops it.
     */
    private val standIn = ClientStateStandIn()
    private val server = standIn.server

    @After
    fun tearDown() {
        standIn.stop()
    }

    @Test
    fun typedEmailIsSavedAsTheReceiptRecipient() = runBlocking {
        val store = standIn.clientStateStore()
        // These modules are loaded into the running Koin before the component is built.
        loadKoinModules(module {
            single<ClientStateStore> { store }
            single<ConfigurationProvider> { object : ConfigurationProvider { override val config = MutableStateFlow<Any?>(null) } }
        })
        // Waits until the client state has loaded, so the component starts from loaded data.
        withTimeout(10_000) { store.state.first { it is ClientStateData } }
        val component = ReceiveCheckDefaultComponent(DefaultComponentContext(LifecycleRegistry().apply { resume() }))

        component.onCheckInput("guest@example.com")

        val saved = withTimeout(10_000) {
            // Matches only a state whose receipt recipient is the typed address; the safe calls
            // skip states without ClientStateData or order data.
            store.state.first { (it as? ClientStateData)?.clientState?.stateOrderData?.receiptRecipient == "guest@example.com" }
        } as ClientStateData
        // Typing the address also sets the send type to EMAIL.
        assertEquals(ReceiptSendType.EMAIL, saved.clientState.stateOrderData.receiptSendType)
        // The component's own state shows the same recipient.
        assertEquals("guest@example.com", component.state.value.recipient)
    }
}
