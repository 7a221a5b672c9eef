package modules

import android.app.Application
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
        /** The app's Koin modules. */
        @JvmField
        val appModules: List<Module> = listOf()
    }
}
