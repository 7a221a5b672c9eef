/*
 * Supplies shared ConstrainScope lambdas for Compose ConstraintLayout, chosen by an integer
 * variant.
 */
package app.order.layout

import androidx.constraintlayout.compose.ConstrainScope

internal class AnchorConstraint(val variant: Int) : (ConstrainScope) -> Unit {
    companion object {
        val START = AnchorConstraint(0)
        val CENTER = AnchorConstraint(1)
    }
    override fun invoke(co: ConstrainScope) {
        // Variant 0 (START) links all four edges, centring the item; any other value, such as
        // CENTER's 1, pins it bottom-centre.
        when (variant) {
            0 -> {
                co.top.linkTo(co.parent.top)
                co.start.linkTo(co.parent.start)
                co.end.linkTo(co.parent.end)
                co.bottom.linkTo(co.parent.bottom)
            }
            else -> {
                co.bottom.linkTo(co.parent.bottom)
                co.start.linkTo(co.parent.start)
                co.end.linkTo(co.parent.end)
            }
        }
    }
}
