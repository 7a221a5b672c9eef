package orderCustomer

import app.di.ServiceContainer
import app.settings.BuildImagesConfig
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.configuration.domain.provider.ConfigurationProvider
import globals.GlobalKoinState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import mvi.store.order.orderCustomer.OrderCustomerStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.SuccessResult
import testing.idleUntil
import testing.startStandInServer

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
        val config = runBlocking { (BuildImagesConfig(this, ServiceContainer(koin.get()))() as SuccessResult).data }
        @Suppress("UNCHECKED_CAST")
        (koin.get<ConfigurationProvider>().config as MutableStateFlow<Any?>).value = config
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
