package app.di2

import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import mvi.utils.platform.SetFirebaseNotificationToken
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.StandInModulesTest

/** The app's Koin start makes the AppViewModel; a push token that arrives registers the device with the API, even one sent before it collects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppViewModelTest : StandInModulesTest() {
    @Test
    fun aNewTokenRegistersTheDevice() {
        app.koin.get<PlatformStore>().dispatch(SetFirebaseNotificationToken("token-1"))

        // The registration is sent two seconds after the last change of the tokens
        idleUntil { server.registeredDevices.isNotEmpty() }
        val device = server.registeredDevices.values.single()
        assertEquals("token-1", device["registrationId"])
        assertEquals("Android", device["platform"])
        assertEquals("stand-in-device", device["uuid"])
    }

    @Test
    fun aTokenSentBeforeTheViewModelCollectsStillRegistersTheDevice() {
        val store = PlatformHelper()
        store.dispatch(SetFirebaseNotificationToken("token-2"))
        Thread.sleep(200) // the change is signalled before anything collects

        AppViewModel(store, koin.get(), koin.get())

        idleUntil { server.registeredDevices.isNotEmpty() }
        assertEquals("token-2", server.registeredDevices.values.single()["registrationId"])
    }
}
