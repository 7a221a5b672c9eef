package arora.multiplatform.components.launch

import app.dallemex.di.dalleMexModule
import app.di.appModule
import app.localization2.localizationModule
import app.restaurant.data.RestaurantRepositoryImpl
import app.restaurant.model.Restaurant
import app.restaurant.settings.RestaurantSettingsRepositoryImpl
import app.sites.SitesModule
import arora.multiplatform.components.restaurantSelect.Data
import arora.multiplatform.components.restaurantSelect.DefaultRestaurantSelectComponent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import core.session.di.sessionModule
import feature.restaurant.domain.repository.RestaurantRepository
import mivitro.MODULE as norviRexModule
import mvi.store.restaurant.selectedRestaurant.RestaurantStoreImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import testing.idleUntil
import testing.StandInModulesTest

/** The launch configures the session, loads the restaurants and, with none chosen, opens the restaurant select on them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LaunchComponentTest : StandInModulesTest(listOf(SitesModule.module, appModule, sessionModule, localizationModule, dalleMexModule, norviRexModule)) {
    // The restaurant list from the stand-in through the app's repository, or a failure in its place.
    private var answer: ApiResult<Map<String, Restaurant>>? = null
    /**
     * The three dependencies come from the test's Koin modules.
     */
    private val real = RestaurantRepositoryImpl(koin.get(), koin.get(), koin.get())
    /**
     * Delegation keeps every repository call real except loadRestaurant.
     */
    private val restaurants = object : RestaurantRepository by real {
        // `answer` is read on each call, so a value set before launch() decides the first load.
        override suspend fun loadRestaurant(): ApiResult<Map<String, Restaurant>> = answer ?: real.loadRestaurant()
    }

    private fun launch(until: (LaunchComponentImpl) -> Boolean): LaunchComponentImpl {
        // A new store is built for each launch, so nothing is loaded before the test has set
        // `answer`.
        val store = RestaurantStoreImpl(restaurants, koin.get(), koin.get(), RestaurantSettingsRepositoryImpl(koin.get()), koin.get())
        val lifecycle = LifecycleRegistry().apply { resume() }
        // The trailing lambda is empty.
        val launch = LaunchComponentImpl(DefaultComponentContext(lifecycle), store) {}
        // The caller's condition decides when the launch counts as settled.
        idleUntil { until(launch) }
        return launch
    }

    @Test
    fun withNoRestaurantChosenTheLaunchOpensTheSelectOnTheLoadedRestaurants() {
        // The wait follows the dialog child down to the select's UI state and passes only once
        // that state is Data.
        val launch = launch { (it.dialogState.value.child?.instance as? DefaultRestaurantSelectComponent)?.getUiState()?.value is Data }

        val select = launch.dialogState.value.child!!.instance as DefaultRestaurantSelectComponent
        assertEquals(listOf("Central", "North"), (select.getUiState().value as Data).restaurants.map { it.title })
        assertEquals(listOf("ssid-1"), server.sessions)
        assertEquals(LaunchInitial, launch.state.value)
    }

    @Test
    fun aFailedRestaurantLoadShowsTheErrorScreenAndNoSelect() {
        // A network error replaces the restaurant list for this launch.
        answer = ErrorResult(ErrorType.NETWORK, "offline")
        val launch = launch { it.state.value is LaunchErrorModel }

        // The error model holds the error screen's translations.
        assertEquals(LaunchErrorModel(launch.localizationProvider.translations.errorScreen), launch.state.value)
        assertEquals(null, launch.dialogState.value.child)
    }
}
