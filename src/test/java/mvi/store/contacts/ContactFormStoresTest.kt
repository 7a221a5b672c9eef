/*
 * Checks that a partnership offer with an empty last argument is refused. The PartnershipStore
 * comes from a Koin application holding the sites, app, reservation and contact form modules, and
 * startStandInServer wires a server to it. The store's failure effect must arrive, and the server
 * must record no offer.
 */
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import restaurant.reservation.di.RestaurantReservationModule
import mvi.store.contacts.partnership.ScreenState as PartnershipFailed
import testing.startStandInServer

class ContactFormStoresTest {
    /**
     * koinApplication builds a standalone Koin instance rather than the global one, so tearDown
     * only has to stop the server.
     */
    private val koin = koinApplication {
        modules(SitesModule.module, appModule, RestaurantReservationModule.module, contactFormsModule)
    }.koin
    private val server = startStandInServer(koin)

    @After
    fun tearDown() = server.stop()

    @Test
    fun aPartnershipOfferWithoutCaptchaIsRefused() = runBlocking {
        val store = koin.get<PartnershipStore>()
        // The last argument is left empty: the offer carries no captcha response.
        val offer = SendPartnershipIntent("Ann", "+70000000001", "ann@example.org", "12", "3", "A cafe", "")

        // UNDISPATCHED subscribes to effects before send runs, so the effect cannot be emitted
        // before anyone listens.
        val refused = async(start = CoroutineStart.UNDISPATCHED) { store.effects.first() }
        store.send(offer)

        // The failure effect is the ScreenState object, imported as PartnershipFailed.
        assertEquals(PartnershipFailed, refused.await())
        assertEquals(emptyList<Any>(), server.partnerOffers)
    }
}
