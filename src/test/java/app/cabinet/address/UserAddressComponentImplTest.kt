package app.cabinet.address

import app.di.ServiceContainer
import app.settings.BuildImagesConfig
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import modules.KoinSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import java.util.Collections
import testing.idleUntil
import testing.StandInApp
import testing.collectScreens

/** The cabinet's address card shows once the configuration allows saved addresses, and opens the address selector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserAddressComponentImplTest {
    private val app = StandInApp(KoinSetup.appModules)
    private val koin = app.koin
    private val server = app.server
    private val sent = Collections.synchronizedList(mutableListOf<Any>())
    private val listener = collectScreens(sent)

    @After
    fun tearDown() {
        listener.cancel()
        app.stop()
    }

    @Test
    fun showsOnceTheConfigurationAllowsSavedAddressesAndOpensTheSelector() {
        val component = UserAddressComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))
        assertFalse(component.addressState.value.show)

        server.vueSettings["savedAddressHidden"] = JsonPrimitive(false)
        val config = runBlocking { (BuildImagesConfig(this, ServiceContainer(koin.get()))() as SuccessResult).data }
        @Suppress("UNCHECKED_CAST")
        (koin.get<ConfigurationProvider>().config as MutableStateFlow<Any?>).value = config
        idleUntil { component.addressState.value.show }

        component.onOpenAddressDetailsScreen()
        idleUntil { sent.isNotEmpty() }
        assertEquals(listOf<Any>(NavigationHub.MapSelector), sent)
    }
}
