/*
 * Splits the available cross-axis size into a fixed number of slots of near-equal size. The
 * spacing between slots is taken out first, and the pixels left over from integer division go one
 * each to the first slots.
 */
package app.lazy.grid;

import androidx.compose.foundation.lazy.grid.GridCells;

import java.util.ArrayList;

public final class FixedCellsGrid implements GridCells {
    public final int count;

    public FixedCellsGrid(int i) {
        this.count = i;
        if (!(i > 0)) {
            v.a_2.a("Provided count should be larger than zero");
        }
    }

    @Override
    public final ArrayList a(int i, int i2) {
        int count = this.count;
        // Example: size 100, count 3 and spacing 5 leave 90, giving slots of 30, 30 and 30. Size
        // 101 leaves 91, giving 31, 30 and 30.
        int availableSize = i - ((count - 1) * i2);
        int slotSize = availableSize / count;
        int remainder = availableSize % count;
        // the first slots each take one extra pixel of the remainder
        ArrayList sizes = new ArrayList(count);
        for (int size = 0; size < count; size++) {
            sizes.add(Integer.valueOf((size < remainder ? 1 : 0) + slotSize));
        }
        return sizes;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and the hash depend only on count, so grids built with the same count are
        // interchangeable.
        return (obj instanceof FixedCellsGrid) && this.count == ((FixedCellsGrid) obj).count;
    }

    @Override
    public final int hashCode() {
        return -this.count;
    }
}
