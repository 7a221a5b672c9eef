package testing

import app.clientstate.di.ClientStateModule
import app.device2.DeviceModule
import app.di.appModule
import app.di.clientStateStoreModule
import app.di.orderInfoStoreModule
import app.localization2.localizationModule
import app.order.di.sendOrderModule
import app.sites.SitesModule
import org.koin.core.module.Module

/** The modules the client's orders are read on: sites, device, app, localization, order sending, client state, order info. */
fun orderInfoModules(): List<Module> = listOf(
    SitesModule.module, DeviceModule.module, appModule, localizationModule, sendOrderModule, ClientStateModule.clientStateModule,
    clientStateStoreModule, orderInfoStoreModule,
)
