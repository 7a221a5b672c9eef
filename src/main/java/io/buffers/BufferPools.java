/*
 * Shares one int array pool and one chunked array pool, each capped at 1000.
 */
package io.buffers;

public abstract class BufferPools {
    public static final BufferPool intArrayPool = new BufferPool(1000, 1);
    public static final BufferPool chunkedArrayPool = new BufferPool(1000, 0);
}
