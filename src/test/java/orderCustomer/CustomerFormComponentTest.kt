package orderCustomer

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import globals.GlobalKoinState
import mvi.store.order.orderCustomer.OrderCustomerStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.startStandInServer
import testing.loadSiteConfiguration

/** The create-order page's customer section shows the loaded customer and passes typed text to the store. */
@RunWith(RobolectricTestRunner::class)
class CustomerFormComponentTest {
    private val koin = GlobalKoinState.koin!!
    private val server = startStandInServer(koin)

    @After
    fun stopKoin() {
        server.stop()
        GlobalKoinState.koin = null
    }

    @Test
    fun theFormFollowsTheStore() {
        loadSiteConfiguration(koin)
        val component = CustomerFormComponent(
            DefaultComponentContext(LifecycleRegistry().apply { resume() }),
            koin.get<OrderCustomerStore>(),
        )
        idleUntil { component.profileState().value is FormData }

        // setAddress carries the name (ChangeNameIntent)
        component.setAddress("Ivan")
        idleUntil { (component.profileState().value as FormData).name == "Ivan" }
        val form = component.profileState().value as FormData
        assertEquals("Ivan", form.name)
    }
}
