package app.di

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import core.configuration.ApplicationApiConfiguration
import core.sharedprefs.SharedPrefsRepository
import kotlinx.coroutines.runBlocking
import modules.KoinSetup
import mvi.utils.Configurator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.SuccessResult
import testing.StandInApp
import testing.chooseRestaurant
import testing.loadSiteConfiguration
import testing.startActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModulesTest {

    @Test
    fun theAppsModulesStartASessionOverTheApiAndKeepIt() = runBlocking {
        val koin = koinApplication {
            androidContext(ApplicationProvider.getApplicationContext<Application>())
            modules(KoinSetup.appModules)
        }.koin
        val configuration = koin.get<ApplicationApiConfiguration>()
        val server = ApiStandInServer(configuration.apiKey).start()
        try {
            configuration.state.value = server.siteConfig

            assertEquals(SuccessResult(Unit), koin.get<Configurator>().configure())
            assertEquals(server.sessions, listOf(koin.get<SharedPrefsRepository>().getString("userSession")))
            assertEquals(server.sessions.single(), configuration.state.value.session)
        } finally {
            server.stop()
        }
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun theAppsModulesBuildEveryStoreAndRepositoryTheyRegister() {
        // Started globally over the API stand-in, as the app does: some stores are Koin components themselves
        val app = StandInApp(KoinSetup.appModules)
        try {
            // What the launch and MainActivity do before any screen builds its stores
            chooseRestaurant(app.koin)
            loadSiteConfiguration(app.koin)
            app.koin.declare<Activity>(startActivity(Activity::class.java))
            // Every store and repository definition of the app's modules, read from Koin's registry
            val definitions = app.koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
                .filter { Regex("(Store|Repository)(Impl)?$").containsMatchIn(it.primaryType.simpleName.orEmpty()) }
            val unresolved = definitions.mapNotNull { definition ->
                runCatching { app.koin.get<Any>(definition.primaryType, definition.qualifier) }
                    .exceptionOrNull()?.let { "$definition: ${generateSequence(it) { e -> e.cause }.last()}" }
            }
            assertTrue(definitions.size > 40)
            assertEquals(emptyList<String>(), unresolved)
        } finally {
            app.stop()
        }
    }
}
