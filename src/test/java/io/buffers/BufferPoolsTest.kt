package io.buffers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class BufferPoolsTest {
    // A chunked array given back and taken again has returned its chunks to the int-array pool, and
    // a chunk taken again is reset to -1, so no value written before leaks into the next user.
    @Test
    fun recycledChunksComeBackClearedThroughTheIntArrayPool() {
        val chunked = BufferPools.chunkedArrayPool.borrow() as ChunkedIntArray
        val chunk = BufferPools.intArrayPool.borrow() as IntArray
        @Suppress("UNCHECKED_CAST")
        (chunked.chunks as ArrayList<IntArray>).add(chunk)
        chunked.setValueAt(5, 42)
        assertEquals(42, chunked.valueAt(5))

        BufferPools.chunkedArrayPool.recycle(chunked)

        // The pool clears an instance when it hands it out again.
        assertSame(chunked, BufferPools.chunkedArrayPool.borrow())
        assertTrue(chunked.chunks.isEmpty())
        val again = BufferPools.intArrayPool.borrow() as IntArray
        assertSame(chunk, again)
        assertTrue(again.all { it == -1 })
    }
}
