/*
 * Answers beyond-bounds layout queries for a lazy grid from the LazyGridLayoutInfo returned by
 * state.g(). d reports whether any items are visible. c estimates how many lines fit along the
 * main axis. It groups consecutive visible items that share a g() value (vertical) or m() value
 * (otherwise), and takes the largest main-axis extent in each group. It then averages those
 * maxima, adds layoutInfo.g(), and divides the main-axis size by the result. All answers are read
 * fresh from the state on each call; nothing is cached here.
 */
package app.lazy.grid;

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

import java.util.List;

import app.gestures.o0_2;

import app.lazy.grid.y_2;

public final class GridBeyondBoundsState implements LazyLayoutBeyondBoundsState {
    public final y_2 state;

    public GridBeyondBoundsState(y_2 state) {
        this.state = state;
    }

    @Override
    public final int a() {
        return this.state.g().f();
    }

    @Override
    public final int b() {
        return ((LazyGridItemInfo) kotlin.collections.n_2.N0(this.state.g().i())).getIndex();
    }

    @Override
    public final int c() {
        int i;
        long visibleItemSize;
        // An empty visible list returns 0 right away, before the average that divides by the group
        // count.
        if (this.state.g().i().isEmpty()) {
            return 0;
        }
        y_2 gridLayoutState = this.state;
        LazyGridLayoutInfo layoutInfo = gridLayoutState.g();
        o0_2 orientation = layoutInfo.c();
        // The packed size is read by orientation: the low 32 bits when vertical, the high 32 bits
        // otherwise, matching how item extents are read below.
        int mainAxisSize = (int) (orientation == o0_2.Vertical ? layoutInfo.a() & 4294967295L : layoutInfo.a() >> 32);
        LazyGridLayoutInfo layoutInfo2 = gridLayoutState.g();
        o0_2 orientation2 = layoutInfo2.c();
        boolean vertical = orientation2 == o0_2.Vertical;
        List items = layoutInfo2.i();
        int i2 = 0;
        int size = 0;
        int totalSize = 0;
        // Each outer pass either skips one item whose index is -1, or consumes a whole run of
        // items sharing the same index. Only runs are counted in size.
        while (i2 < items.size()) {
            LazyGridItemInfo itemInfo = (LazyGridItemInfo) layoutInfo2.i().get(i2);
            int slotIndex2 = vertical ? itemInfo.g() : itemInfo.m();
            if (slotIndex2 == -1) {
                i2++;
            } else {
                int maxSpanCross = 0;
                while (i2 < items.size()) {
                    LazyGridItemInfo currentInfo = (LazyGridItemInfo) layoutInfo2.i().get(i2);
                    int currentSlotIndex = vertical ? currentInfo.g() : currentInfo.m();
                    if (currentSlotIndex != slotIndex2) {
                        break;
                    }
                    if (vertical) {
                        // Per-item extents are unpacked the same way as the main-axis size: the
                        // low half when vertical, the high half otherwise.
                        visibleItemSize = ((LazyGridItemInfo) items.get(i2)).a() & 4294967295L;
                    } else {
                        visibleItemSize = ((LazyGridItemInfo) items.get(i2)).a() >> 32;
                    }
                    maxSpanCross = Math.max(maxSpanCross, (int) visibleItemSize);
                    i2++;
                }
                totalSize += maxSpanCross;
                size++;
            }
        }
        // Example: two groups with largest extents 100 and 120 average 110. Adding a g() of 10
        // gives 120, so a main-axis size of 500 yields 4.
        int averageSpanSize = totalSize / size;
        int slotSize = averageSpanSize + layoutInfo2.g();
        int slotCount = mainAxisSize / slotSize;
        // The result is at least 1, even when one averaged line is larger than the whole main-axis
        // size.
        if (slotCount >= 1) {
            i = slotCount;
        } else {
            i = 1;
        }
        return i;
    }

    @Override
    public final boolean d() {
        return !this.state.g().i().isEmpty();
    }

    @Override
    public final int e() {
        return this.state.d.b.e();
    }
}
