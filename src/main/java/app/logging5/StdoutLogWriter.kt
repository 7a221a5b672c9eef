/*
 * Prints each log call to standard output as severity, tag and message through the given
 * formatter, then prints the throwable's stack trace when one is present.
 */
package app.logging5

import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter
import co.touchlab.kermit.Severity
import co.touchlab.kermit.Tag

class StdoutLogWriter(val formatter: MessageStringFormatter) : LogWriter() {
    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        val formattedMessage = formatter.formatMessage(severity, Tag(tag), Message(message))
        println(formattedMessage)
        throwable?.printStackTrace()
    }
}
