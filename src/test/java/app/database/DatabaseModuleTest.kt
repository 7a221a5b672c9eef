/*
 * Saves and reads delivery addresses through DeliveryAddressRepository, built by databaseModule
 * and deliveryAddressModule on Robolectric's Android context.
 */
package app.database

import address.MapAddress
import address.Org
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di.deliveryAddressModule
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import maps.model.GeoPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The address repository as the app's Koin modules wire it: Android SQLite under Robolectric, tables from the schema.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatabaseModuleTest {
    /**
     * A local koinApplication gives each test instance its own container, with the application
     * context that the database needs.
     */
    private val koin = koinApplication {
        androidContext(ApplicationProvider.getApplicationContext<Application>())
        modules(databaseModule, deliveryAddressModule)
    }.koin
    private val repository = koin.get<DeliveryAddressRepository>()

    /**
     * Only the id and the house vary; every other field is fixed, so equal arguments build equal
     * addresses.
     */
    private fun address(id: String, house: String) = MapAddress(
        id, "r1", "d7", house, GeoPoint(55.75, 37.61), 1700000000000L, null, "2", "14", "3", "5",
        "14K", null, "Tverskaya", null, "Moscow", "Center", "Tverskoy", Org.instance
    )

    @Test
    fun addressesSavedThroughTheModuleDatabaseReadBackAndDelete() = runBlocking {
        repository.saveAddress(address("a1", "10"))
        // Saving id "a1" again replaces the first entry, so only the house "11" version is read
        // back.
        repository.saveAddress(address("a1", "11"))
        assertEquals(listOf(address("a1", "11")), repository.getSelectedAddress().first())

        repository.getAddress("a1")
        assertEquals(emptyList<MapAddress>(), repository.getSelectedAddress().first())
    }
}
