/*
 * Each of the four boundary queries calls the same-named delegate method with the offset unchanged
 * and returns its value as is. The platform class therefore sees exactly the delegate's
 * boundaries.
 */
package text.segmentation;

import android.text.SegmentFinder;

/**
 * Adapts Compose's SegmentFinder to the platform SegmentFinder, forwarding each boundary query unchanged.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    /**
     * Fixed at construction. Every query dereferences it, so a null delegate fails on first use.
     */
    public final androidx.compose.ui.text.android.selection.SegmentFinder delegate;

    public SegmentFinderAdapter(androidx.compose.ui.text.android.selection.SegmentFinder delegate) {
        this.delegate = delegate;
    }

    public final int nextEndBoundary(int i) {
        return this.delegate.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return this.delegate.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.delegate.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.delegate.previousStartBoundary(i);
    }
}
