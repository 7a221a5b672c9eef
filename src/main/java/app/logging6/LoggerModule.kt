/*
 * Koin module that registers ServiceLogger as the single AroraLogger, built from another resolved
 * dependency.
 */
package app.logging6

import app.logging3.ServiceLogger
import core.logger.api.AroraLogger
import org.koin.dsl.module

abstract class LoggerModule {
    companion object {
        val loggerModule =
            module {
                single<AroraLogger> { ServiceLogger(get()) }
            }
    }
}
