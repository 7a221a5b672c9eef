package clientstate.messages

import android.app.Application
import apistub.ApiStandInServer
import app.restaurant4.RestaurantDataSource
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.clientState.ClientStateStoreImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.startClientStateKoin

/** The cart's messages block shows the messages of the loaded client state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientStateComponentTest {
    private val server = ApiStandInServer().start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun showsTheClientStatesMessages() {
        server.clientMessages += "The North terminal is closed today"
        val koin = startClientStateKoin(server)
        val component = ClientStateComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            ClientStateStoreImpl(koin.get(), RestaurantDataSource()),
        )

        idleUntil { component.messages().value.messages.isNotEmpty() }
        assertEquals(listOf("The North terminal is closed today"), component.messages().value.messages.map { it.text })
    }
}
