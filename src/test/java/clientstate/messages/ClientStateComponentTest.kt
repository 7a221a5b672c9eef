package clientstate.messages

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.ClientStateStandIn

/** The cart's messages block shows the messages of the loaded client state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientStateComponentTest {
    private val standIn = ClientStateStandIn()
    private val server = standIn.server

    @After
    fun tearDown() {
        standIn.stop()
    }

    @Test
    fun showsTheClientStatesMessages() {
        // The message is added before the component is built, so the first load already includes
        // it.
        server.clientMessages += "The North terminal is closed today"
        val component = ClientStateComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            standIn.clientStateStore(),
        )

        // Loading is asynchronous; messages() is read afresh on each poll until the list is
        // non-empty.
        idleUntil { component.messages().value.messages.isNotEmpty() }
        assertEquals(listOf("The North terminal is closed today"), component.messages().value.messages.map { it.text })
    }
}
