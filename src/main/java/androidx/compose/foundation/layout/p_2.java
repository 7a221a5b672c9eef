package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Short name of the Box layout file: a is Box with a modifier and no content (compiled form), d the
 * Box measure policy for an alignment.
 */
public final class p_2 {
    private p_2() {
    }

    /** Box(modifier): a box with no content, drawn and sized by its modifier. */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** The Box measure policy; the two common ones are cached by the library. */
    public static MeasurePolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
