/*
 * A measure policy whose g takes two ints from the packed constraints through U0.a_2.h and
 * U0.a_2.g. It passes them to measureScope.l1 together with kotlin.collections.w_2.a and a mode-2
 * SubcomposeLambda that holds the measurables and this policy. It returns the MeasureResult that
 * l1 gives. contentLambda keeps the Function0 given at construction.
 */
package app.ui.drag;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SubcomposePolicy implements MeasurePolicy {
    public final Function0 contentLambda;

    public SubcomposePolicy(Function0 function0) {
        this.contentLambda = function0;
    }

    @Override // androidx.compose.ui.layout.MeasurePolicy
    public final MeasureResult g(final MeasureScope measureScope, List list, long constraints) {
        int width = U0.a_2.h(constraints);
        int height = U0.a_2.g(constraints);
        // The lambda keeps the measurables list and this policy, so it can reach contentLambda.
        SubcomposeLambda subcomposeLambda = new SubcomposeLambda(2, list, this);
        return measureScope.l1(width, height, kotlin.collections.w_2.a, subcomposeLambda);
    }
}
