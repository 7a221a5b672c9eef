/*
 * Checks that the device module, built in a Koin application of its own with the Robolectric
 * application as Android context, yields a DeviceManager whose answers match Android's Build
 * values.
 */
package app.device2

import android.app.Application
import android.os.Build
import androidx.test.core.app.ApplicationProvider
import app.order3.Platform
import core.device.DeviceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceModuleTest {

    @Test
    fun deviceModuleReadsTheDeviceFromAndroid() {
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(DeviceModule.module)
        }.koin
        val device = koin.get<DeviceManager>()

        assertEquals(Platform.ANDROID, device.getDeviceInfo())
        // The expected model is the manufacturer and the model joined by a space and then trimmed,
        // so an empty manufacturer leaves no leading space.
        assertEquals("${Build.MANUFACTURER} ${Build.MODEL}".trim(), device.getDeviceModel())
        assertEquals(Build.MANUFACTURER, device.getManufacturer())
        assertEquals(Build.VERSION.RELEASE, device.getOsVersion())
    }
}
