package menu.headerButton

import app.device2.DeviceModule
import app.di.appModule
import app.localization2.localizationModule
import app.sites.SitesModule
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.cancel
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.chosenRestaurantStore
import testing.guestPromptIdleStores
import testing.collectScreens
import java.util.Collections

/** The guest prompt's sign-in closes the prompt and opens the sign-in screen of a restaurant that signs in by SMS. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuestAuthComponentImplTest {
    private val stores = module {
        single<RestaurantStore> {
            // The helper's settings sign in by SMS (AuthMethod's first entry).
            chosenRestaurantStore()
        }
    }
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(SitesModule.module, DeviceModule.module, appModule, localizationModule, stores, guestPromptIdleStores())
    }.koin
    private val sent = Collections.synchronizedList(mutableListOf<Any>())
    private val listener = collectScreens(sent)

    @After
    fun tearDown() {
        listener.cancel()
        stopKoin()
    }

    @Test
    fun signInClosesThePromptAndOpensSmsSignIn() {
        var dismissed = 0
        val component = GuestAuthComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() })) { dismissed++ }

        component.login()
        idleUntil { NavigationHub.Sign in sent }
        assertEquals(1, dismissed)
        // A screen an earlier test sent through the app-wide hub may still reach this listener
        assertEquals(NavigationHub.Sign, sent.last())
    }
}
