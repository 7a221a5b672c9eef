package io.buffers;

import java.util.ArrayList;

import io.ktor.utils.io.pool.DefaultPool;

public final class BufferPool extends DefaultPool {
    // 0: chunked int arrays, 1: int arrays, 2: char arrays, otherwise byte arrays
    public final int kind;

    /**
     * capacity goes to AbstractPool, and kind fixes which buffer type this pool makes and clears.
     */
    public BufferPool(int capacity, int kind) {
        super(capacity);
        this.kind = kind;
    }

    /**
     * Runs when an instance comes back, so the next user gets it in the same state produceInstance
     * gives.
     */
    @Override
    public Object clearInstance(Object instance) {
        switch (this.kind) {
            case 0: {
                ChunkedIntArray chunkedArray = (ChunkedIntArray) instance;
                // Each chunk goes back to the shared int-array pool before the list is emptied, so
                // chunks are reused and not dropped.
                for (int[] array : (ArrayList<int[]>) chunkedArray.chunks) {
                    BufferPools.intArrayPool.recycle(array);
                }
                chunkedArray.chunks.clear();
                return chunkedArray;
            }
            case 1: {
                int[] array = (int[]) instance;
                // Resets the array to -1, the same fill a fresh array gets, so reused and new
                // arrays look alike.
                java.util.Arrays.fill(array, -1);
                return array;
            }
            // Char and byte buffers are handed back as they are, with old contents left in place.
            default: {
                return instance;
            }
        }
    }

    @Override
    public final Object produceInstance() {
        int[] array;
        int i;
        switch (this.kind) {
            case 0: {
                ChunkedIntArray chunkedIntArray = new ChunkedIntArray();
                chunkedIntArray.chunks = new ArrayList();
                return chunkedIntArray;
            }
            case 1: {
                // 768 matches the chunk size ChunkedIntArray assumes for its index math.
                array = new int[768];
                i = 0;
                while (i < 768) {
                    array[i] = -1;
                    i++;
                }
                return array;
            }
            case 2: {
                return new char[2048];
            }
            default: {
                return new byte[4096];
            }
        }
    }
}
