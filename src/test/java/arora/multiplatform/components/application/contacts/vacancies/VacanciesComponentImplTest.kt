package arora.multiplatform.components.application.contacts.vacancies

import app.delivery.DalleMexConfiguration
import config.di.ConfigurationDiModule
import app.di.appModule
import app.di.contactFormsModule
import app.localization2.localizationModule
import app.restaurant.model.Restaurant
import app.sites.SitesModule
import app.vacancy.model.Vacancy
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import feature.restaurant.selected.SelectedRestaurant
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.idleUntil
import testing.loadSiteConfiguration
import testing.restaurantSettings
import testing.restaurantStore
import testing.StandInApp
import vacancy2.VacancyBootstrap

/** The vacancies screen's model as the app's Koin wires the vacancy store against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VacanciesComponentImplTest {
    // The restaurant the visitor picked, with its captcha key: the store reads it on a load.
    private val restaurantStore = module {
        single<RestaurantStore> {
            // The state is fixed for the whole test, so each load reads the same selected
            // restaurant.
            restaurantStore(DataState(false, emptyMap(), selected(), false))
        }
    }
    /**
     * Every module this list names must be declared above this line, because property initializers
     * run in order.
     */
    private val app = StandInApp(listOf(SitesModule.module, ConfigurationDiModule.koinModule, appModule, localizationModule, contactFormsModule, VacancyBootstrap.settings, restaurantStore))
    private val koin = app.koin
    private val server = app.server

    @After
    fun tearDown() = app.stop()

    /**
     * Each call builds a new resumed component, so each test sets up the server before calling it.
     */
    private fun component() = VacanciesComponentImpl(DefaultComponentContext(LifecycleRegistry().apply { resume() }))

    @Test
    fun listsTheStandInsVacancies() {
        val component = component()
        idleUntil { component.mutableModel.value is VacanciesData }

        val data = component.mutableModel.value as VacanciesData
        assertEquals(listOf("Cook", "Courier"), data.vacancies.map { (it as Vacancy).title })

        // A vacancy's reply opens the answer form of that vacancy (the form reads the site's configuration)
        loadSiteConfiguration(koin)
        // The vacancy at index 1 is "Courier", and its id is expected to be "v2".
        component.onVacancyClick(data.vacancies[1] as Vacancy)
        // The slot is checked right after the click with no wait, so the test expects it to open
        // synchronously.
        assertEquals("v2", component.answerSlot.value.child?.configuration?.vacancyId)
    }

    @Test
    fun aFailedLoadShowsTheError() {
        // The server stops before the component is built, so its very first load fails.
        server.stop()
        val component = component()
        // The test waits for any state other than loading, so the message below can show the
        // actual model when it is not the error.
        idleUntil { component.mutableModel.value !is VacanciesLoadingModel }

        // Kotlin's assert checks only when JVM assertions are enabled. Its lazy message is the
        // model that was found.
        assert(component.mutableModel.value is VacanciesErrorModel) { component.mutableModel.value }
    }

    /**
     * The selected restaurant comes from the default restaurantSettings(), with only the captcha
     * client key replaced through copy.
     */
    private fun selected() = SelectedRestaurant(
        Restaurant(true, "r1", "Restaurant r1", "Restaurant r1", "r1.example", "https://r1.example", emptyList<Any>(), arrayListOf(), true, 0),
        emptyList(),
        DalleMexConfiguration(false, true, false, null),
        restaurantSettings().copy(yandexCaptchaClientKey = "site-key"),
    )
}
