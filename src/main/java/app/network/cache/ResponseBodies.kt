package app.network.cache

import coil3.network.NetworkResponseBody
import okio.Buffer

/**
 * Reads a [NetworkResponseBody] into a buffer and closes it afterwards.
 */
suspend fun readBodyAndClose(body: NetworkResponseBody): Buffer {
    // The caller owns the returned buffer; the body is closed even if reading throws.
    val buffer = Buffer()
    body.use { body -> body.writeTo(buffer) }
    return buffer
}
