/*
 * Koin module that builds a fresh ScreenState on every injection.
 */
package app.di3

import org.koin.core.module.Module
import org.koin.dsl.module

object ServiceModule {
    val module: Module = module {
        factory { ScreenState() }
    }
}
