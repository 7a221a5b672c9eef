/*
 * Encodes form parameters once, at construction, into a UTF-8 url-encoded body, so bytes(),
 * contentLength and contentType all describe the same fixed array.
 */
package util.io

import io.ktor.http.ContentType
import io.ktor.http.Parameters
import io.ktor.http.content.OutgoingContent
import io.ktor.http.withCharset

class FormUrlEncodedContent(
    private val formData: Parameters
) : OutgoingContent.ByteArrayContent() {

    private val bytes: ByteArray

    init {
        // Each value gets its own pair, so a=[1,2] becomes a=1&a=2.
        val keyValues: List<Pair<String, String>> = formData
            .entries()
            .flatMap { (key, value) ->
                value.map { key to it }
            }
        bytes = buildString {
            // Both keys and values are URL-encoded.
            keyValues.joinTo(this, separator = "&") { (k, v) ->
                "${k.encodeUrl()}=${v.encodeUrl()}"
            }
        }.toByteArray(Charsets.UTF_8)
    }

    override fun bytes(): ByteArray = bytes

    /**
     * Runs after init because initializers follow declaration order; empty parameters give 0.
     */
    override val contentLength: Long = bytes.size.toLong()

    override val contentType: ContentType =
        ContentType.Application.FormUrlEncoded.withCharset(
            Charsets.UTF_8
        )
}
