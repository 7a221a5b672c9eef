/*
 * Measures single grid items for the lazy layout. For an index, it reads the key and content type
 * from the LazyGridItemProvider and measures the placeables through the measure scope with the
 * given child constraints. It takes a cross-axis size from those constraints and builds a q_2 that
 * also carries the layout direction, spacing, after-content padding, reverse flag, outer
 * constraints and the state's m value.
 */
package app.lazy.grid;

import androidx.compose.foundation.lazy.grid.LazyGridItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemProvider;

import java.util.List;

import app.lazy.grid.q_2;
import app.lazy.grid.y_2;

public final class GridMeasuredItemProvider implements LazyLayoutMeasuredItemProvider {
    public final LazyGridItemProvider itemProvider;
    public final LazyLayoutMeasureScope measureScope;
    public final int maxSpan;
    /**
     * Holds the same object as measureScope; it is read only for the layout direction.
     */
    public final LazyLayoutMeasureScope measureScopeOwner;
    public final y_2 state;
    public final boolean reverseLayout;
    public final int spacing;
    public final int afterContentPadding;
    public final long constraints;

    /**
     * The int parameter i becomes maxSpan; every other argument is kept as given.
     */
    public GridMeasuredItemProvider(LazyGridItemProvider itemProvider, LazyLayoutMeasureScope measureScope, int i, y_2 state, boolean reverseLayout, int spacing, int afterContentPadding, long constraints) {
        this.measureScopeOwner = measureScope;
        this.state = state;
        this.reverseLayout = reverseLayout;
        this.spacing = spacing;
        this.afterContentPadding = afterContentPadding;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.measureScope = measureScope;
        this.maxSpan = i;
    }

    @Override
    public final LazyLayoutMeasuredItem a(int i, int lane, int span, long childConstraints) {
        // The generic entry point forwards maxSpan as the fourth argument of createMeasuredItem.
        return createMeasuredItem(i, lane, span, this.maxSpan, childConstraints);
    }

    public final q_2 createMeasuredItem(int i, int lane, int span, int i3, long childConstraints) {
        int crossAxisSize;
        LazyLayoutItemProvider provider = this.itemProvider;
        Object key = provider.e(i);
        Object contentType = provider.f(i);
        List placeables = this.measureScope.F0(i, childConstraints);
        // The cross-axis size comes from whichever of the two constraint checks holds. When
        // U0.a_2.f fails and U0.a_2.e also fails, v.a_2.a is called with the fixed-height message
        // before U0.a_2.i is read.
        if (U0.a_2.f(childConstraints)) {
            crossAxisSize = U0.a_2.j(childConstraints);
        } else {
            if (!U0.a_2.e(childConstraints)) {
                v.a_2.a("does not have fixed height");
            }
            crossAxisSize = U0.a_2.i(childConstraints);
        }
        U0.l layoutDirection = this.measureScopeOwner.getLayoutDirection();
        // state.m is read on each call, so every item carries whatever the state holds at that
        // moment.
        androidx.compose.foundation.lazy.layout.b_2 placementAnimator = this.state.m;
        return new q_2(i, key, crossAxisSize, i3, this.reverseLayout, layoutDirection, this.spacing, this.afterContentPadding, placeables, this.constraints, contentType, placementAnimator, childConstraints, lane, span);
    }
}
