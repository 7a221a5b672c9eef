package testing

import app.auth.AddressSelectMapBound
import app.auth.AddressSelectOptions
import app.auth.AuthMethod
import app.auth.RestaurantSettings
import app.delivery.DalleMexConfiguration
import app.restaurant.model.Restaurant
import feature.restaurant.selected.SelectedRestaurant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.store.restaurant.selectedRestaurant.DataState
import mvi.store.restaurant.selectedRestaurant.GetRestaurantsIntent
import mvi.store.restaurant.selectedRestaurant.SelectRestaurantIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.module.Module
import org.koin.dsl.module
import app.dallemex.di.dalleMexModule
import app.di.appModule
import app.di.restaurantModule
import app.localization2.localizationModule
import app.restaurant.settings.RestaurantSettingsDi
import app.sites.SitesModule
import core.session.di.sessionModule
import mivitro.MODULE as norviRexModule
import org.koin.core.Koin

/** A restaurant's settings with its switches off, for tests that need a selected restaurant. */
fun restaurantSettings() = RestaurantSettings(
    3, AddressSelectOptions(false, false, AddressSelectMapBound(0.0, 0.0, 1.0, 1.0), false, false), false,
    AuthMethod.values()[0], true, "none", 2, false, false, 3, false, false, 1, 15, false, false, null, null, false,
    false, null, false, null, "", false, false, false, false, 0, false, 0, false, 0, null, arrayListOf(), false, 300,
)

/** A restaurant store that holds [state] and ignores intents. */
fun restaurantStore(state: RestaurantStore.State): RestaurantStore = object : RestaurantStore {
    override val state = MutableStateFlow(state)
    override val effects = MutableSharedFlow<RestaurantStore.Effect>()
    override fun dispatch(intent: RestaurantStore.Intent) = Unit
}

/** A module whose restaurant store has r1 chosen with [captchaKey], from which the forms make their captcha. */
fun chosenRestaurantWithCaptchaModule(captchaKey: String): Module = module {
    single<RestaurantStore> { chosenRestaurantStore(restaurantSettings().copy(yandexCaptchaClientKey = captchaKey)) }
}

/** A restaurant store with the restaurant r1 chosen, on [settings]. */
fun chosenRestaurantStore(settings: RestaurantSettings = restaurantSettings()): RestaurantStore {
    val restaurant = Restaurant(true, "r1", "Restaurant r1", "Restaurant r1", "r1.example", "https://r1.example", emptyList<Any>(), arrayListOf(), true, 0)
    val selected = SelectedRestaurant(restaurant, emptyList(), DalleMexConfiguration(true, false, true, null), settings)
    return restaurantStore(DataState(false, mapOf("r1" to restaurant), selected, false))
}

/** The modules that load and choose restaurants: sites, app, session, localization, delivery, terminals, settings, restaurants. */
fun restaurantModules(): List<Module> = listOf(
    SitesModule.module, appModule, sessionModule, localizationModule, dalleMexModule,
    norviRexModule, RestaurantSettingsDi.settingsModule, restaurantModule,
)

/** Has [koin]'s restaurant store list the stand-in's restaurants and choose [id], waiting for each; returns the store. */
fun chooseRestaurant(koin: Koin, id: String = "r1"): RestaurantStore {
    val store = koin.get<RestaurantStore>()
    store.dispatch(GetRestaurantsIntent())
    idleUntil { (store.state.value as? DataState)?.restaurants?.isNotEmpty() == true }
    store.dispatch(SelectRestaurantIntent(id))
    idleUntil { (store.state.value as? DataState)?.selectedRestaurant?.restaurant?.id == id }
    return store
}
