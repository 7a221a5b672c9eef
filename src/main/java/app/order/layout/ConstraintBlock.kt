/*
 * Builds a ConstrainScope lambda that treats bias as a dp margin, not a fraction.
 */
package app.order.layout

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal class ConstraintBlock(val variant: Int, val bias: Float) :
    (ConstrainScope) -> Unit {

    override fun invoke(co: ConstrainScope) {
        // Variant 0 sits 200dp below the top with bias dp side margins, so 16f gives 16dp; others
        // centre fully and sit bias dp off the bottom.
        if (variant == 0) {
            co.top.linkTo(co.parent.top, 200.dp)
            co.start.linkTo(co.parent.start, bias.dp)
            co.end.linkTo(co.parent.end, bias.dp)
        } else {
            co.top.linkTo(co.parent.top)
            co.start.linkTo(co.parent.start)
            co.end.linkTo(co.parent.end)
            co.bottom.linkTo(co.parent.bottom, bias.dp)
        }
    }
}
