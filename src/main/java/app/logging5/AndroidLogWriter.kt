/*
 * Sends each log call to android.util.Log at the matching level, adding the throwable when one is
 * given. The message is formatted with no severity or tag, so only its text is passed and Log
 * records level and tag itself. If a Log call throws an Exception, the same call goes to a
 * StdoutLogWriter that shares this formatter.
 */
package app.logging5

import android.util.Log
import co.touchlab.kermit.LogWriter
import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter
import co.touchlab.kermit.Severity

internal class AndroidLogWriter : LogWriter() {
    val formatter: MessageStringFormatter = DefaultMessageFormatter
    val fallbackWriter = StdoutLogWriter(formatter)

    override fun log(severity: Severity, message: String, tag: String, throwable: Throwable?) {
        // With severity and tag both null, DefaultMessageFormatter returns the message text
        // unchanged.
        val formattedMessage = formatter.formatMessage(null, null, Message(message))
        try {
            if (throwable == null) {
                when (severity) {
                    Severity.Verbose -> Log.v(tag, formattedMessage)
                    Severity.Debug -> Log.d(tag, formattedMessage)
                    Severity.Info -> Log.i(tag, formattedMessage)
                    Severity.Warn -> Log.w(tag, formattedMessage)
                    Severity.Error -> Log.e(tag, formattedMessage)
                    Severity.Assert -> Log.wtf(tag, formattedMessage)
                }
            } else {
                when (severity) {
                    Severity.Verbose -> Log.v(tag, formattedMessage, throwable)
                    Severity.Debug -> Log.d(tag, formattedMessage, throwable)
                    Severity.Info -> Log.i(tag, formattedMessage, throwable)
                    Severity.Warn -> Log.w(tag, formattedMessage, throwable)
                    Severity.Error -> Log.e(tag, formattedMessage, throwable)
                    Severity.Assert -> Log.wtf(tag, formattedMessage, throwable)
                }
            }
        } catch (e:Exception) {
            // The raw message is passed, because StdoutLogWriter formats it again and adds the
            // severity and tag prefix itself.
            fallbackWriter.log(severity, message, tag, throwable)
        }
    }
}
