// printQuoted is internal to kotlinx.serialization.json
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.json

import kotlinx.serialization.json.internal.printQuoted

/** Appends [value] in double quotes, escaped as kotlinx.serialization's JSON writer escapes strings. */
fun StringBuilder.appendQuoted(value: String) = printQuoted(value)
