package app.ui3

import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

// Links all four sides of the constrained item to the matching sides of its parent.
val ConstraintBlock: (a1.a_2) -> Unit = {
    HorizontalAnchorable.b(it.d, it.b.d, 0f, 6)
    HorizontalAnchorable.b(it.f, it.b.f, 0f, 6)
    VerticalAnchorable.d(it.e, it.b.e, 0f, 6)
    VerticalAnchorable.d(it.c, it.b.c, 0f, 6)
}
