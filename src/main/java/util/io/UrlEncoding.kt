package util.io

import io.ktor.http.encodeURLParameter

/**
 * Encodes a form value for an application/x-www-form-urlencoded body: reserved characters as
 * percent escapes, spaces as '+'.
 */
fun String.encodeUrl(): String = encodeURLParameter(spaceToPlus = true)
