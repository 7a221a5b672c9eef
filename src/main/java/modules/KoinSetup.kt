package modules

import android.app.Application
import app.device2.DeviceModule
import app.sites.SitesModule
import config.di.ConfigurationDiModule
import core.session.di.sessionModule
import di.OrderStoreModule
import koinapp.KoinAppBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

/**
 * Field a selects the setup: 28 binds the application context and loads the app's modules.
 */
class KoinSetup(private val a: Int, private val b: Any) : (KoinAppBuilder) -> Unit {
    override fun invoke(builder: KoinAppBuilder) {
        when (a) {
            28 -> {
                builder.application.androidContext(b as Application)
                builder.application.modules(appModules)
            }
        }
    }

    companion object {
        /**
         * The app's Koin modules: those that compile so far. The app's own list,
         * app.menu.registry.MenuItemRegistry.items with MenuItemCatalog.items, replaces this once
         * it compiles.
         */
        @JvmField
        val appModules: List<Module> = listOf(
            SitesModule.module,
            DeviceModule.module,
            ConfigurationDiModule.koinModule,
            OrderStoreModule.module,
            sessionModule,
        )
    }
}
