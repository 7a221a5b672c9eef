package app.di2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import modules.KoinSetup
import mvi.utils.platform.PlatformStore
import mvi.utils.platform.SetFirebaseNotificationToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's Koin start makes the AppViewModel; a push token that arrives registers the device with the API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppViewModelTest {
    private val koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(KoinSetup.appModules)
    }.koin
    private val server = ApiStandInServer(koin.get<ApplicationApiConfiguration>().apiKey).start()
        .also { koin.get<ApplicationApiConfiguration>().state.value = it.siteConfig }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun aNewTokenRegistersTheDevice() {
        koin.get<PlatformStore>().dispatch(SetFirebaseNotificationToken("token-1"))

        // The registration is sent two seconds after the last change of the tokens
        val deadline = System.currentTimeMillis() + 10_000
        while (server.registeredDevices.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(100)
        val device = server.registeredDevices.values.single()
        assertEquals("token-1", device["registrationId"])
        assertEquals("Android", device["platform"])
    }
}
