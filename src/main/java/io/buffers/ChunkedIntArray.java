/*
 * Presents a list of int arrays as one flat sequence of ints addressed by a single index.
 */
package io.buffers;

import java.util.ArrayList;

// Values are stored across int[] chunks of 768 elements each.
public final class ChunkedIntArray {
    public ArrayList chunks;

    public final int valueAt(int index) {
        int n = 768;
        // Index 1000 gives chunk 1, position 232. The chunk must already be in chunks, because
        // nothing here adds one, and a negative index throws.
        int chunk = index / n;
        int pos = index % n;
        return ((int[]) this.chunks.get(chunk))[pos];
    }

    public final void setValueAt(int index, int value) {
        int n = 768;
        int chunk = index / n;
        int pos = index % n;
        ((int[]) this.chunks.get(chunk))[pos] = value;
    }
}
