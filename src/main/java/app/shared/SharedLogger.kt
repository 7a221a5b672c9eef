/*
 * Kermit logger subclass whose companion holds one shared instance tagged SharedModule, built with
 * Severity.Info and a single AndroidLogWriter.
 */
package app.shared

import app.logging5.AndroidLogWriter
import app.logging5.StaticLoggerConfig
import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

class SharedLogger(
    config: LoggerConfig,
    tag: String
) : Logger(config, tag) {

    companion object {
        val logger: SharedLogger = SharedLogger(
            config = StaticLoggerConfig(Severity.Info, listOf(AndroidLogWriter())),
            tag = "SharedModule"
        )
    }
}
