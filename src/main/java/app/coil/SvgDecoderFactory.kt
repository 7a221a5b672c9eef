/*
 * Decoder factory that hands a result to SvgDecoder, along with its three fixed flags, when the
 * result's b field equals image/svg+xml or its source sniffs as SVG. It returns null for anything
 * else.
 */
package app.coil

import coil3.decode.Decoder
import okio.BufferedSource

class SvgDecoderFactory : Decoder.Factory {
    val enableSvg: Boolean = true
    val enableAnimated: Boolean = true
    val enableVideo: Boolean = false

    override fun a(
        result: r5.e_2,
        options: A5.l,
    ): Decoder? =
        if (result.b == "image/svg+xml" ||
            result.a.source().isSvg()
        ) {
            SvgDecoder(result.a, options, enableSvg, enableAnimated, enableVideo)
        } else {
            null
        }

    // Matches the header at offset 0, then searches the tag within the first 1024 bytes.
    private fun BufferedSource.isSvg(): Boolean {
        if (!rangeEquals(0L, SvgSignatures.header)) {
            return false
        }
        val tag = SvgSignatures.tag
        val tagBytes = tag.a
        if (tagBytes.size <= 0) {
            throw IllegalArgumentException("bytes is empty")
        }
        val firstByte = tagBytes[0]
        // The whole tag must fit inside the first 1024 bytes, so with a 4-byte tag the candidate
        // start offsets stop below 1020.
        val lastIndex = 1024L - tagBytes.size
        var fromIndex = 0L
        var index: Long
        while (true) {
            if (fromIndex >= lastIndex) {
                index = -1L
                break
            }
            index = indexOf(firstByte, fromIndex, lastIndex)
            if (index == -1L || rangeEquals(index, tag)) {
                break
            }
            // When the first byte matches but the full tag does not, the scan resumes one byte
            // later.
            fromIndex = 1L + index
        }
        return index != -1L
    }
}
