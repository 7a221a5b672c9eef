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
import java.time.LocalDate
import java.time.ZoneOffset

/** The birthday gift store, as Koin builds it, loads the signed-in client's presents from the stand-in. */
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
    fun loadsTheClientsBirthdayPresents() {
        server.signedIn[server.profile.phone] = "auth-1"
        server.birthday = LocalDate.now(ZoneOffset.UTC).minusDays(2)
        val store = koin.get<ObteRixStore>()

        idleUntil { store.state.value is Data }

        val gift = (store.state.value as Data).obteRix
        assertTrue(gift.obteRixIsEnabled && gift.clientDataFilled && gift.giftCanBeOrdered)
        assertEquals(listOf("801", "802"), gift.presents!!.map { it.product!!.id })
        assertEquals("/images/801.png", gift.presents!!.first().product!!.thumbnailImage!!.path)
    }

    @Test
    fun signingOutDropsTheLoadedGift() {
        server.signedIn[server.profile.phone] = "auth-1"
        val store = koin.get<ObteRixStore>()
        idleUntil { store.state.value is Data }

        koin.get<CabinetStore>().dispatch(LogoutIntent())

        idleUntil { store.state.value == ObteRixIdleState }
        assertEquals(ObteRixIdleState, store.state.value)
        assertTrue(server.signedIn.isEmpty())
    }
}
