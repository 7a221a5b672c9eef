package mvi.store.contacts

import app.di.appModule
import app.di.contactFormsModule
import app.sites.SitesModule
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.contacts.partnership.SendPartnershipIntent
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.contacts.reservation.SendReservation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import restaurant.reservation.di.RestaurantReservationModule
import mvi.store.contacts.partnership.AuthErrorsLocalizationCompanion as PartnershipSent
import mvi.store.contacts.partnership.ScreenState as PartnershipFailed
import mvi.store.contacts.reservation.AuthErrorsLocalizationCompanion as ReservationSent
import testing.startStandInServer

class ContactFormStoresTest {
    private val koin = koinApplication {
        modules(SitesModule.module, appModule, RestaurantReservationModule.module, contactFormsModule)
    }.koin
    private val server = startStandInServer(koin)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPartnershipOfferReachesTheApiAndOneWithoutCaptchaIsRefused() = runBlocking {
        val store = koin.get<PartnershipStore>()
        val offer = SendPartnershipIntent("Ann", "+70000000001", "ann@example.org", "12", "3", "A cafe", "captcha")

        val sent = async(start = CoroutineStart.UNDISPATCHED) { store.effects.first() }
        store.send(offer)
        val refused = async(start = CoroutineStart.UNDISPATCHED) { store.effects.first() }
        store.send(offer.copy(ySmartCaptchaResponse = ""))

        assertEquals(listOf(PartnershipSent, PartnershipFailed), listOf(sent.await(), refused.await()))
        assertEquals(listOf("Ann" to "partners-offer-answer"), server.partnerOffers.map { it["name"] to it["notify_type"] })
    }

    @Test
    fun aTableReservationReachesTheApi() = runBlocking {
        val store = koin.get<ReservationStore>()

        val sent = async(start = CoroutineStart.UNDISPATCHED) { store.getEffects().first() }
        store.send(SendReservation("Bob", "+70000000002", "", "4", "1", "2026-12-31", "19:00", "", "captcha"))

        assertEquals(ReservationSent, sent.await())
        assertEquals(listOf("Bob" to "table-reservation-answer"), server.tableReservations.map { it["name"] to it["notify_type"] })
    }
}
