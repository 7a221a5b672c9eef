/*
 * Pairs a MessageChannel with a flag for showing it accented.
 */
package app.auth2

import app.notify.MessageChannel

data class CodeSourceVariant(
    val authVariant: MessageChannel,
    val accent: Boolean
)
