package text.segmentation;

import android.text.SegmentFinder;

import G.r_2;

/**
 * Adapts an r_2 to the platform SegmentFinder, forwarding each boundary query unchanged.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final r_2 delegate;

    public SegmentFinderAdapter(r_2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Each query passes the offset straight to the delegate and returns its answer.
     */
    public final int nextEndBoundary(int i) {
        return this.delegate.f(i);
    }

    public final int nextStartBoundary(int i) {
        return this.delegate.a(i);
    }

    public final int previousEndBoundary(int i) {
        return this.delegate.b(i);
    }

    public final int previousStartBoundary(int i) {
        return this.delegate.e(i);
    }
}
