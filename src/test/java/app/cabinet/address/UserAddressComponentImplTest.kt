package app.cabinet.address

import apistub.ApiStandInServer
import app.di.ServiceContainer
import app.settings.BuildImagesConfig
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.configuration.ApplicationApiConfiguration
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonPrimitive
import modules.KoinSetup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import result.SuccessResult
import java.util.Collections
import testing.idleUntil

/** The cabinet's address card shows once the configuration allows saved addresses, and opens the address selector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserAddressComponentImplTest {
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(KoinSetup.appModules)
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }
    private val sent = Collections.synchronizedList(mutableListOf<Any>())
    private val listener = CoroutineScope(Dispatchers.Unconfined).apply { launch { NavigationHub.screenChannel.collect { sent += it } } }

    @After
    fun tearDown() {
        listener.cancel()
        server.stop()
        stopKoin()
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
