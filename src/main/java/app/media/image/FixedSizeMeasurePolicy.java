/*
 * Shared measure policy that sizes the layout to the incoming minimum width and height, ignores
 * the child list, and places through DispatchLambda(3).
 */
package app.media.image;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import kotlin.collections.w_2;

import app.courier.DispatchLambda;

import ui.constraints.Constraints;

public final class FixedSizeMeasurePolicy implements MeasurePolicy {
    public static final FixedSizeMeasurePolicy INSTANCE = new FixedSizeMeasurePolicy();

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // Example: with a width range of 0..100 and a height range of 40..80, the layout is 0 by
        // 40.
        return measureScope.layout(Constraints.getMinWidth(j), Constraints.getMinHeight(j), w_2.a, new DispatchLambda(3));
    }
}
