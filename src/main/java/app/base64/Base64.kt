/*
 * Holds the standard Base64 alphabet and a reverse lookup from ASCII codes to alphabet positions.
 */
package app.base64

internal object Base64 {

    @JvmStatic
    val ALPHABET = charArrayOf(
        'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M',
        'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z',
        'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm',
        'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z',
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', '+', '/',
    )
    
    /**
     * Each of the 128 ASCII codes maps to its alphabet index, or -1 when absent: 'A' gives 0 and
     * '=' gives -1.
     */
    @JvmStatic
    val DECODE_TABLE = IntArray(128) { index -> ALPHABET.indexOf(index.toChar()) }
}
