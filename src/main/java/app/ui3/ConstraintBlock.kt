package app.ui3

import androidx.constraintlayout.compose.ConstrainScope

// Links all four sides of the constrained item to the matching sides of its parent.
val ConstraintBlock: (ConstrainScope) -> Unit = {
    it.top.linkTo(it.parent.top)
    it.bottom.linkTo(it.parent.bottom)
    it.start.linkTo(it.parent.start)
    it.end.linkTo(it.parent.end)
}
