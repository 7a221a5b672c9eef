package mvi.store.user.cabinet.legalInformation

import apistub.ApiStandInServer
import app.legal.TitledContent
import core.network.api.ApiService
import legalinformation.di.LegalInformationModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.apiService
import testing.idleUntil

// Robolectric: the store's scope is on Dispatchers.Main, which is Android's main looper.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegalInformationStoreImplTest {
    private val server = ApiStandInServer().start()
    private val api = apiService(server)

    // The repository comes from the app's Koin module
    private val koin = koinApplication { modules(module { single<ApiService> { api } }, LegalInformationModule) }.koin
    private val store = LegalInformationStoreImpl(koin.get())

    @After
    fun tearDown() = server.stop()

    @Test
    fun loadsTheServersLegalTexts() {
        assertEquals(InitialLegalInformationState, store.state.value)
        store.load()
        idleUntil { store.state.value is LegalInformationData }

        val info = (store.state.value as LegalInformationData).legalInformation
        assertEquals("Public offer", info.offer.title)
        assertEquals(listOf("The restaurant sells food.", "Orders are paid on delivery or online."), info.offer.content.map { it.content })
        assertEquals("Payment rules", info.paymentRules.title)
        assertEquals("Personal data", info.personalData.title)
        assertEquals(listOf("Company" to "Restaurant Ltd", "Address" to "Main st. 1"),
            info.requisites.map { (it as TitledContent).title to it.content })
    }

    @Test
    fun aFailedLoadShowsTheServersError() {
        server.legalBlocks.remove("personalData")
        store.load()
        idleUntil { store.state.value is LegalInformationError }

        assertTrue((store.state.value as LegalInformationError).message.contains("personalData"))
    }
}
