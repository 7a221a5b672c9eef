/*
 * Checks that RestaurantSettingsRepositoryImpl loads the selected restaurant's settings from
 * ApiStandInServer and maps the raw codes to app types. Auth type 1 becomes EMBEDDED_BY_PASSWORD,
 * and variant codes 0 and 5 become EMBEDDED_BY_SMS and GALVENOR.
 */
package app.restaurant.settings

import apistub.ApiStandInServer
import app.auth.AddressSelectMapBound
import app.auth.AuthMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.apiService

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestaurantSettingsRepositoryImplTest {
    private val server = ApiStandInServer().start()
    private val api = apiService(server)

    @After
    fun tearDown() = server.stop()

    @Test
    fun theSelectedRestaurantsSettingsAreLoadedAndMapped() {
        // Two restaurants have records. Every assertion matches r1's values, so the repository
        // must read r1's record and not r2's.
        server.restaurantSettings["r1"] = ApiStandInServer.RestaurantSettingsRecord(authType = 1, authVariants = listOf(0, 5), serviceFeePrice = 70, qrAuthorizationEnabled = false)
        server.restaurantSettings["r2"] = ApiStandInServer.RestaurantSettingsRecord(authType = 2)

        val settings = (runBlocking { RestaurantSettingsRepositoryImpl(api).getRestaurantSettings() } as SuccessResult).data

        assertEquals(AuthMethod.EMBEDDED_BY_PASSWORD, settings.authType)
        assertEquals(listOf(AuthMethod.EMBEDDED_BY_SMS, AuthMethod.GALVENOR), settings.authVariants)
        assertEquals(70, settings.serviceFeePrice)
        // Neither record argument sets the map bound, so these coordinates come from data the
        // server already holds.
        assertEquals(AddressSelectMapBound(55.5, 38.0, 56.0, 37.2), settings.addressSelectOptions.addressSelectMapBound)
        // Absent optional flags count as false.
        assertEquals(false, settings.qrAuthorizationEnabled)
    }
}
