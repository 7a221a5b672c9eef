/*
 * Adapts a FlexMeasurer into a semantics lambda, so it can be passed wherever a
 * SemanticsPropertyReceiver block is expected.
 */
package app.order.layout

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.layout.state.FlexMeasurer
import app.layout.state.StateHolder

internal class SemanticsApplier(val target: FlexMeasurer, val variant: Int) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(sem: SemanticsPropertyReceiver) {
        // Each branch, including else, passes the receiver and target unchanged to
        // StateHolder.applySemantics.
        when (variant) {
            0 -> StateHolder.applySemantics(sem, target)
            1 -> StateHolder.applySemantics(sem, target)
            2 -> StateHolder.applySemantics(sem, target)
            3 -> StateHolder.applySemantics(sem, target)
            4 -> StateHolder.applySemantics(sem, target)
            else -> StateHolder.applySemantics(sem, target)
        }
    }
}
