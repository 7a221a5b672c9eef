package app.logging6

import app.session.EventSubscriptions
import core.logger.api.AroraLogger

abstract class LoggerModule {
    companion object {
        val loggerModule =
            EventSubscriptions {
                // Binds AroraLogger through single, keyed by the AroraLogger type.
                single<AroraLogger> { AroraLogger() }
            }
    }
}
