package modules

import android.app.Application
import app.di.appModule
import app.di.baseModules
import app.di.featureModules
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
         * The app's Koin modules: those that compile so far, in the order of the app's own start
         * (base, app, feature modules; components, data and store modules join once they compile).
         */
        @JvmField
        val appModules: List<Module> = baseModules + appModule + featureModules
    }
}
