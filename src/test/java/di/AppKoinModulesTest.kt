/*
 * Robolectric creates MainApplication for each test, and the test reads the Koin it leaves in
 * GlobalKoinState. One test resolves a few bindings and checks that the order store is a single
 * shared instance; the other loads searchRepositoryModule onto that Koin and checks the
 * repository's type. The global is cleared after each test.
 */
package di

import androidx.test.core.app.ApplicationProvider
import app.menu.SearchRepositoryImpl
import app.search.di.searchRepositoryModule
import core.configuration.ApplicationApiConfiguration
import core.device.DeviceManager
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.nomenclature.search.domain.repository.SearchRepository
import globals.GlobalKoinState
import mvi.store.order.OrderStore
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pro.arora.mobile.multiplatform.MainApplication

/** The Koin that MainApplication starts resolves what the compiled modules declare. */
@RunWith(RobolectricTestRunner::class)
class AppKoinModulesTest {
    @After
    fun stopKoin() {
        // Clears the global so a later test cannot read this test's Koin.
        GlobalKoinState.koin = null
    }

    @Test
    fun startedAppResolvesTheModulesBindings() {
        ApplicationProvider.getApplicationContext<MainApplication>()
        // The `!!` fails the test if the application left no Koin behind.
        val koin = GlobalKoinState.koin!!
        // get throws when a binding is missing, so these calls are themselves the checks.
        koin.get<ApplicationApiConfiguration>()
        koin.get<DeviceManager>()
        koin.get<ConfigurationProvider>()
        // One order store: what one screen sets, the others see.
        assertSame(koin.get<OrderStore>(), koin.get<OrderStore>())
    }

    @Test
    fun searchRepositoryModuleGivesTheRepository() {
        ApplicationProvider.getApplicationContext<MainApplication>()
        val koin = GlobalKoinState.koin!!
        // The module is loaded onto the running Koin before the repository is asked for.
        koin.loadModules(listOf(searchRepositoryModule))
        assertTrue(koin.get<SearchRepository>() is SearchRepositoryImpl)
    }
}
