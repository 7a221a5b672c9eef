/*
 * Applies one of nine fixed constraint sets to the element being placed, chosen by kind. Each set
 * centers the element horizontally between the parent's start and end, then anchors it vertically
 * above or below the refs element with a fixed gap.
 */
package app.order.ui2

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Constraints placed relative to [refs] and the parent; [kind] picks the set.
class AnchorSetLambda(private val refs: ConstrainedLayoutReference, private val kind: Int) :
    Function1<ConstrainScope, Unit> {
    /**
     * Only one set is applied per call. Kind values outside 0 to 7, including negatives, fall to
     * the else set.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        when (kind) {
            0 -> {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // The bottom edge sits 40dp above the top of refs, so the element is laid out
                // above it.
                bottom.linkTo(refs.top, 40.dp)
            }
            1 -> {
                top.linkTo(refs.bottom, 6.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            2 -> {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(refs.top, 62.dp)
            }
            3 -> {
                top.linkTo(refs.bottom, 8.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            4 -> {
                start.linkTo(parent.start)
                end.linkTo(parent.end, 40.dp)
                bottom.linkTo(refs.bottom, (-40).dp)
            }
            5 -> {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // These are the same constraints as kind 2.
                bottom.linkTo(refs.top, 62.dp)
            }
            6 -> {
                top.linkTo(refs.bottom, 8.dp)
                start.linkTo(parent.start)
                // These are the same constraints as kind 3.
                end.linkTo(parent.end)
            }
            7 -> {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(refs.top, 20.dp)
            }
            else -> {
                // The element sits below refs with an 8dp gap and is inset 32dp from each parent
                // edge.
                top.linkTo(refs.bottom, 8.dp)
                start.linkTo(parent.start, 32.dp)
                end.linkTo(parent.end, 32.dp)
            }
        }
    }
}
