package testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import apistub.ApiStandInServer
import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import core.configuration.ApplicationApiConfiguration
import core.network.api.ApiService
import kotlinx.coroutines.flow.MutableStateFlow
import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.dsl.module
import mvi.store.clientState.ClientStateStoreImpl
import app.restaurant4.RestaurantDataSource
import org.koin.core.context.stopKoin
import org.koin.core.module.Module

/** Starts Koin with the client state's modules, the platform store, an API service on [server], and [more]. */
fun startClientStateKoin(server: ApiStandInServer, vararg more: Module): Koin = startKoin {
    androidContext(ApplicationProvider.getApplicationContext<Application>())
    modules(
        DeviceModule.module,
        ClientStateModule.clientStateModule,
        module {
            single<PlatformStore> { PlatformHelper() }
            single<ApiService> {
                ApiServiceImpl(ApplicationApiConfiguration(server.apiKey, MutableStateFlow(server.siteConfig)), HttpClientProvider())
            }
        },
        *more,
    )
}.koin

/** The API stand-in and Koin started on it by [startClientStateKoin]; [stop] ends both. */
class ClientStateStandIn {
    val server = ApiStandInServer().start()
    val koin = startClientStateKoin(server)

    /** A client state store on this Koin; it registers the device and loads the state by itself. */
    fun clientStateStore() = ClientStateStoreImpl(koin.get(), RestaurantDataSource())

    fun stop() {
        stopKoin()
        server.stop()
    }
}

/** The order destination's stores on the client state and the chosen restaurant at the stand-in, with a guest cabinet. */
abstract class OrderDestinationModulesTest : StandInModulesTest(listOf(
    app.sites.SitesModule.module, DeviceModule.module, app.di.appModule, core.session.di.sessionModule,
    app.localization2.localizationModule, app.dallemex.di.dalleMexModule, mivitro.MODULE,
    app.restaurant.settings.RestaurantSettingsDi.settingsModule, app.di.restaurantModule, ClientStateModule.clientStateModule,
    app.di.clientStateStoreModule, app.di.orderDestinationModule,
    module { single<mvi.store.user.cabinet.CabinetStore> { cabinetStore() } },
)) {
    /** The client state the store holds once loaded. */
    protected fun clientState() =
        (koin.get<mvi.store.clientState.ClientStateStore>().state.value as? mvi.store.clientState.ClientStateData)?.clientState
}
