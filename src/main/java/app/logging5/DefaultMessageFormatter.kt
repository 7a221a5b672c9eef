/*
 * Builds log lines as severity, tag in parentheses, then message, leaving out the severity when it
 * is null and the tag when it is null or empty.
 */
package app.logging5

import co.touchlab.kermit.Message
import co.touchlab.kermit.MessageStringFormatter
import co.touchlab.kermit.Severity
import co.touchlab.kermit.Tag

internal object DefaultMessageFormatter: MessageStringFormatter {
    override fun formatSeverity(severity: Severity): String {
        return "$severity:"
    }

    override fun formatMessage(severity: Severity?, tag: Tag?, message: Message): String {
        // With both null the text is returned as is. For example, Warn, Tag("Net") and "timeout"
        // give "Warn: (Net) timeout", while a null severity and Tag("") give just "timeout".
        return if (severity == null && tag == null) {
            message.message
        } else {
            buildString {
                if (severity != null) {
                    append(formatSeverity(severity))
                    append(" ")
                }
                if (tag != null && tag.tag.isNotEmpty()) {
                    append(formatTag(tag))
                    append(" ")
                }
                append(message.message)
            }
        }
    }

    override fun formatTag(tag: Tag): String {
        return "(${tag.tag})"
    }
}
