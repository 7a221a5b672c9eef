package app.arrays

import java.util.NoSuchElementException

val EMPTY_INT_ARRAY: IntArray = IntArray(0)

val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

fun throwIllegalArgument(message: String): Nothing {
    throw IllegalArgumentException(message)
}

fun throwIndexOutOfBounds(message: String): Nothing {
    throw IndexOutOfBoundsException(message)
}

fun throwNoSuchElement(message: String): Nothing {
    throw NoSuchElementException(message)
}

/**
 * Searches the first size elements of array, which must be sorted ascending. Returns the index of
 * a match, or the inverted insertion point when there is none.
 */
fun binarySearchInt(
    size: Int,
    value: Int,
    array: IntArray
): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        // Java/Kotlin -- if hi and lo are large, (hi + lo) can overflow, making mid negative,
        // leading to ArrayIndexOutOfBoundsException when we check array[mid], so use unsigned
        // shift instead.
        val mid = (lo + hi) ushr 1
        var midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal <= value) {
            return mid
        } else {
            hi = mid - 1
        }
    }

    // Negative whenever nothing matches; for example, lo = 2 gives -3, and the caller recovers the
    // insertion point with inv().
    return lo.inv()
}

/**
 * Same contract as binarySearchInt, with Long values; note that array comes first in the
 * parameters here.
 */
fun binarySearchLong(
    array: LongArray,
    size: Int,
    value: Long
): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        // Java/Kotlin -- if hi and lo are large, (hi + lo) can overflow, making mid negative,
        // leading to ArrayIndexOutOfBoundsException when we check array[mid], so use unsigned
        // shift instead.
        val mid = (lo + hi) ushr 1
        var midVal = array[mid]
        if (midVal < value) {
            lo = mid + 1
        } else if (midVal <= value) {
            return mid
        } else {
            hi = mid - 1
        }
    }

    return lo.inv()
}

val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)
