package app.order.ui2

import androidx.constraintlayout.compose.ConstrainScope

// Pins all four sides to the parent.
object AnchorLayoutLambda : Function1<ConstrainScope, Unit> {
    /**
     * All four sides pinned to the parent, so the element is centred within it.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
