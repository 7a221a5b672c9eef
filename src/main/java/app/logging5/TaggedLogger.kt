/*
 * A Kermit Logger bound to a config and tag. errorLazy builds its message only when the config's
 * minimum severity lets Error through.
 */
package app.logging5

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

class TaggedLogger(config: LoggerConfig, tag: String) :
    Logger(
        config, tag
    ) {
    companion object {
        inline fun errorLazy(logger: TaggedLogger, tag:String, message: () -> String) {
            /**
             * plain simple lazy initialization of message
             */
            if (logger.config.minSeverity <= Severity.Error) {
                // The lambda runs once, here, so a message that is filtered out is never built.
                val message = message()
                logger.also {
                    if (it.config.minSeverity <= Severity.Error) {
                        it.log(Severity.Error, tag, null, message)
                    }
                }
            }
        }
    }
}
