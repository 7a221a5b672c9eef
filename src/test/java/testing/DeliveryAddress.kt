/*
 * Gathers, in a fixed order, the Koin modules a delivery-address test starts on: the app's site,
 * device, session, localization, delivery, restaurant and client-state modules, then database and
 * delivery-address modules, and last one test module with two singletons.
 */
package testing

import app.clientstate.di.ClientStateModule
import app.dallemex.di.dalleMexModule
import app.database.databaseModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.di.deliveryAddressModule
import app.di.restaurantModule
import app.localization2.localizationModule
import app.restaurant.settings.RestaurantSettingsDi
import app.sites.SitesModule
import core.session.di.sessionModule
import mivitro.MODULE as norviRexModule
import mvi.store.user.cabinet.CabinetStore
import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import org.koin.core.module.Module
import org.koin.dsl.module

/** The modules the client's delivery address works on, with a guest cabinet and the device's platform store. */
fun deliveryAddressModules(): List<Module> = listOf(
    SitesModule.module, DeviceModule.module, appModule, sessionModule, localizationModule, dalleMexModule,
    norviRexModule, RestaurantSettingsDi.settingsModule, restaurantModule, ClientStateModule.clientStateModule,
    clientStateStoreModule, databaseModule, deliveryAddressModule,
    module {
        // The cabinet store is whatever cabinetStore() builds, made once and reused.
        single<CabinetStore> { cabinetStore() }
        // PlatformHelper answers every request for PlatformStore, one shared instance.
        single<PlatformStore> { PlatformHelper() }
    },
)
