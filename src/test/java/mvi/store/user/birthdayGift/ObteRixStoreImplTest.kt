/*
 * Starts the full app module set from KoinSetup on a StandInApp, plus a RestaurantStore built by
 * chosenRestaurantStore. It checks that logging out through CabinetStore returns ObteRixStore to
 * ObteRixIdleState and empties the server's signed-in map.
 */
package mvi.store.user.birthdayGift

import modules.KoinSetup
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.LogoutIntent
import mvi.store.user.obteRix.Data
import mvi.store.user.obteRix.ObteRixIdleState
import mvi.store.user.obteRix.ObteRixStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.chosenRestaurantStore
import testing.StandInApp

/** The birthday gift store, as Koin builds it, drops the signed-in client's loaded gift on signing out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ObteRixStoreImplTest {
    private val restaurant = module {
        single<RestaurantStore> { chosenRestaurantStore() }
    }
    private val app = StandInApp(KoinSetup.appModules + restaurant)
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    @Test
    fun signingOutDropsTheLoadedGift() {
        // Marks the profile's phone as signed in on the server before the store is first
        // requested, so its first load runs for a signed-in client and reaches Data.
        server.signedIn[server.profile.phone] = "auth-1"
        val store = koin.get<ObteRixStore>()
        idleUntil { store.state.value is Data }

        koin.get<CabinetStore>().dispatch(LogoutIntent())

        idleUntil { store.state.value == ObteRixIdleState }
        assertEquals(ObteRixIdleState, store.state.value)
        assertTrue(server.signedIn.isEmpty())
    }
}
