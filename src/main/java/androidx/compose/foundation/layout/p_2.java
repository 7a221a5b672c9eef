package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Short name of the Box layout file: d is the Box measure policy for an alignment.
 */
public final class p_2 {
    private p_2() {
    }

    /** The Box measure policy; the two common ones are cached by the library. */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
