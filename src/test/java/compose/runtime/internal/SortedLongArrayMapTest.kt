/*
 * indexOfKey on a key that is absent returns -(insertion point) - 1, and it does so the same way
 * for one entry as for two: key 5 sorts before 10 and gives -1, while key 15 sorts after 10 and
 * gives -2.
 */
package compose.runtime.internal

import org.junit.Assert.assertEquals
import org.junit.Test

class SortedLongArrayMapTest {
    @Test
    fun anAbsentKeyGivesItsInsertionPointWithOneEntryAsWithTwo() {
        // The first argument matches the number of entries in the arrays.
        val one = SortedLongArrayMap(1, longArrayOf(10), arrayOf("a"))
        val two = SortedLongArrayMap(2, longArrayOf(10, 20), arrayOf("a", "b"))

        assertEquals(listOf(-1, -2), listOf(one.indexOfKey(5), one.indexOfKey(15)))
        assertEquals(listOf(-1, -2), listOf(two.indexOfKey(5), two.indexOfKey(15)))
    }
}
