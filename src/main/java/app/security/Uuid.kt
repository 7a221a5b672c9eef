/*
 * Holds a 128-bit identifier as two signed Longs, with ordering, equality, hashing and a dashed
 * hex text form. Ordering compares the halves as unsigned, high half first, while equality and
 * hashing use both halves.
 */
package app.security

import app.util.writeHexBytes
import java.io.Serializable

public class Uuid @PublishedApi internal constructor(
    public val mostSigBits: Long,
    public val leastSigBits: Long,
) : Comparable<Uuid>, Serializable {

    override operator fun compareTo(other: Uuid): Int {
        return if (mostSigBits != other.mostSigBits) {
            // The halves are compared as ULong so that a set top bit sorts last: mostSigBits -1 is
            // below 1 as a Long, but as unsigned it is the largest value and sorts after.
            this.mostSigBits.toULong().compareTo(other.mostSigBits.toULong())
        } else {
            this.leastSigBits.toULong().compareTo(other.leastSigBits.toULong())
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        return mostSigBits == other.mostSigBits && leastSigBits == other.leastSigBits
    }

    override fun hashCode(): Int {
        // XOR folds the halves, then Long.hashCode folds that result's upper and lower 32 bits;
        // equal values hash alike, and swapping the halves gives the same hash.
        val hilo = mostSigBits xor leastSigBits
        return hilo.hashCode()
    }

    // Formats as 8-4-4-4-12 hexadecimal groups separated by dashes
    override fun toString(): String {
        // 36 bytes hold 32 hex digits and four dashes at 8, 13, 18 and 23; each writeHexBytes call
        // fills the span that starts at its second argument.
        val bytes = ByteArray(36)
        mostSigBits.writeHexBytes(bytes, 0, 0, 4)
        bytes[8] = '-'.code.toByte()
        mostSigBits.writeHexBytes(bytes, 9, 4, 6)
        bytes[13] = '-'.code.toByte()
        mostSigBits.writeHexBytes(bytes, 14, 6, 8)
        bytes[18] = '-'.code.toByte()
        leastSigBits.writeHexBytes(bytes, 19, 0, 2)
        bytes[23] = '-'.code.toByte()
        leastSigBits.writeHexBytes(bytes, 24, 2, 8)
        return String(bytes, Charsets.UTF_8)
    }

    public companion object {
        public val NIL: Uuid = Uuid(0L, 0L)
    }
}
