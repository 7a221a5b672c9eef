package app.logging5

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.LoggerConfig
import co.touchlab.kermit.Severity

/**
 * Logger configuration.
 *
 * @property minSeverity What level to print, log values of lower levels will not be shown.
 */
data class StaticLoggerConfig(
    override val minSeverity: Severity,
    override val logWriterList: List<LogWriter>
) : LoggerConfig {
    // String form is reported under the name StaticConfig
    override fun toString(): String {
        // Writers are printed with their own toString. Any writer without an override shows its
        // class name and hash.
        return "StaticConfig(minSeverity=$minSeverity, logWriterList=$logWriterList)"
    }
}
