/*
 * Measures one grid line at a time. measureLine asks slotProvider.b for the items of a line,
 * together with the index of its first item. It works out each item's cross-axis width from the
 * int arrays held in sizes.a and sizes.b. GridMeasuredItemProvider then measures each item, and
 * the results are packed into an r_2 together with the size source, the span list and the line's
 * spacing.
 */
package app.lazy.grid;

import java.util.List;

import app.image2.i_2;

import app.lazy.grid.b_2;
import app.lazy.grid.q_2;
import app.lazy.grid.r_2;
import app.lazy.grid.u_2;

public final class GridLineLayout {
    public final GridMeasuredItemProvider lineProvider;
    public final u_2 slotProvider;
    public final i_2 sizesSource;
    public final int spacing;
    /**
     * Holds the itemCount passed in. measureLine compares the end of a line with it to tell
     * whether the line is the final one.
     */
    public final int startIndex;
    public final i_2 sizes;

    public GridLineLayout(i_2 lineSizes, int itemCount, int spacing, GridMeasuredItemProvider gridMeasuredItemProvider, u_2 slotProvider) {
        this.sizesSource = lineSizes;
        this.sizes = lineSizes;
        this.startIndex = itemCount;
        this.spacing = spacing;
        this.lineProvider = gridMeasuredItemProvider;
        this.slotProvider = slotProvider;
    }

    /**
     * A single span reads sizes.a at start. A wider span measures from sizes.b at start to the end
     * of the last slot. Example: with a = {30, 30, 30} and b = {0, 35, 70}, start 0 and span 2
     * give 35 + 30 - 0 = 65.
     */
    public final long calculateWidth(int start, int span) {
        int width;
        int[] iArr = (int[]) this.sizes.a;
        if (span == 1) {
            width = iArr[start];
        } else {
            int last = (start + span) - 1;
            int[] iArr2 = (int[]) this.sizes.b;
            width = (iArr2[last] + iArr[last]) - iArr2[start];
        }
        // A negative result is clamped to 0 before the width is built.
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            U0.h.a("width must be >= 0");
        }
        return U0.b_2.h(width, width, 0, Integer.MAX_VALUE);
    }

    public final r_2 measureLine(int i) {
        int mainAxisSpacing;
        G7.b_2 line = this.slotProvider.b(i);
        List list = (List) line.c_2;
        // the last line gets no spacing after it
        if (list.size() != 0 && line.b + list.size() != this.startIndex) {
            mainAxisSpacing = this.spacing;
        } else {
            mainAxisSpacing = 0;
        }
        q_2[] items = new q_2[list.size()];
        int firstIndex = line.b;
        int start = 0;
        // Each item starts where the previous item's span ended. Spans 1 and 2 place items at
        // slots 0 and 1, with widths covering one and two slots.
        for (int index = 0; index < list.size(); index++) {
            int last = (int) ((b_2) list.get(index)).a;
            long width = calculateWidth(start, last);
            q_2 item = this.lineProvider.createMeasuredItem(firstIndex + index, start, last, mainAxisSpacing, width);
            start += last;
            items[index] = item;
        }
        return new r_2(i, items, this.sizesSource, list, mainAxisSpacing);
    }
}
