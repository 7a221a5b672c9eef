package app.network.cache

import Ef.k_2
import coil3.network.NetworkResponseBody

/**
 * Reads a [NetworkResponseBody] into a buffer and closes it afterwards.
 */
suspend fun readBodyAndClose(body: NetworkResponseBody): k_2 {
    // The caller owns the returned buffer; the body is closed even if reading throws.
    val buffer = k_2()
    body.use { body -> body.o0(buffer) }
    return buffer
}
