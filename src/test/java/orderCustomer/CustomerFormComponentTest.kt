package orderCustomer

import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import mvi.store.order.orderCustomer.OrderCustomerStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.MainApplicationStandIn

/** The create-order page's customer section shows the loaded customer and passes typed text to the store. */
@RunWith(RobolectricTestRunner::class)
class CustomerFormComponentTest {
    private val standIn = MainApplicationStandIn()
    private val koin = standIn.koin
    private val server = standIn.server

    @After
    fun stopKoin() = standIn.stop()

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
