package app.util

private val HEX_DIGITS = "0123456789abcdef".encodeToByteArray()

/**
 * Writes bytes [startIndex] until [endIndex] of this long (byte 0 is the highest) as two lowercase
 * hex digits each into [dst], from [dstOffset] on.
 */
fun Long.writeHexBytes(dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
    var dstIndex = dstOffset
    for (reversedIndex in 7 - startIndex downTo 8 - endIndex) {
        val byte = ((this shr (reversedIndex shl 3)) and 0xFF).toInt()
        dst[dstIndex++] = HEX_DIGITS[byte shr 4]
        dst[dstIndex++] = HEX_DIGITS[byte and 0xF]
    }
}
