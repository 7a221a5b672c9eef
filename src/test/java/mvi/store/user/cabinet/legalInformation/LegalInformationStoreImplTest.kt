/*
 * Builds LegalInformationStoreImpl with the repository from LegalInformationModule over an
 * ApiService on the ApiStandInServer. It removes the personalData block from the server and checks
 * that load ends in a LegalInformationError whose message names that block.
 */
package mvi.store.user.cabinet.legalInformation

import apistub.ApiStandInServer
import core.network.api.ApiService
import legalinformation.di.LegalInformationModule
import org.junit.After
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
    fun aFailedLoadShowsTheServersError() {
        server.legalBlocks.remove("personalData")
        store.load()
        idleUntil { store.state.value is LegalInformationError }

        assertTrue((store.state.value as LegalInformationError).message.contains("personalData"))
    }
}
