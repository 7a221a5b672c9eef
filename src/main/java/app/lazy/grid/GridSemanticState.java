/*
 * Reports scroll facts about a lazy grid for semantics, using the stored state. It gives the
 * main-axis extent from the packed size, a scroll position estimate from the first visible index
 * and its offset, and the sum of two layout info values. It also delegates scrolling to an index
 * to y_2.h.
 */
package app.lazy.grid;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;

import app.gestures.o0_2;

import app.lazy.grid.y_2;

import z.Y_2;

public final class GridSemanticState implements LazyLayoutSemanticState {
    public final y_2 state;

    public GridSemanticState(y_2 state) {
        this.state = state;
    }

    @Override
    public final int a() {
        o0_2 orientation = this.state.g().c();
        long size = this.state.g().a();
        // Takes the low 32 bits when vertical and the high 32 bits otherwise.
        long j = orientation == o0_2.Vertical ? size & 4294967295L : size >> 32;
        return (int) j;
    }

    @Override
    public final float b() {
        // Each item before the first visible one counts as 500, so index 3 with offset 20 gives
        // 1520.
        return (this.state.d.b.e() * 500) + this.state.d.c.e();
    }

    @Override
    public final int c() {
        return this.state.g().d() + this.state.g().b();
    }

    @Override
    public final Object d(int i, Y_2 it) {
        Object objH = y_2.h(this.state, i, it);
        // A suspended call passes COROUTINE_SUSPENDED through; any other result becomes hd.y_2.a.
        return objH == md.a_2.COROUTINE_SUSPENDED ? objH : hd.y_2.a;
    }

    @Override
    public final float e() {
        // With index 3, offset 20 and state.d() true, e returns 1620; with state.d() false, it
        // returns 1520.
        int firstVisibleItemIndex = this.state.d.b.e();
        int firstVisibleItemScrollOffset = this.state.d.c.e();
        // reports a little more room while further scrolling is possible
        return this.state.d()
                ? (float) ((firstVisibleItemIndex * 500) + firstVisibleItemScrollOffset) + 100
                : (firstVisibleItemIndex * 500) + firstVisibleItemScrollOffset;
    }

    @Override
    public final G0.b_2 f() {
        return new G0.b_2(-1, -1);
    }
}
