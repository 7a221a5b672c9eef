/*
 * Computes the column sizes and positions of a vertical grid and keeps the result. The last result
 * is returned unchanged while both the constraints and the density match the previous call. Sizes
 * come from the slot config's ScreenState, and positions come from its horizontal arrangement laid
 * out left to right.
 */
package app.lazy.grid

import A.g0_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope

/**
 * `LazyGridSlotsCache` caches the last computed grid slots. If the constraints and density are the
 * same as in the previous invocation it returns the previous slots without performing any work.
 */
class LazyGridSlotsCache(val slotConfig: g0_2) :
    LazyGridSlotsProvider {
    /**
     * Holds scope.density from the last computation, despite the field's name.
     */
    var cachedContentPadding: Float = 0f
    var cachedSlots: n5.i_2? = null
    var cachedConstraints: Long
    init {
        this.cachedConstraints = U0.b_2.b(0, 0, 15)
    }
    override fun a(
        scope: LazyLayoutMeasureScope,
        constraints: Long,
    ): n5.i_2 {
        // A cache hit needs stored slots, constraints equal by U0.a_2.b, and an unchanged density.
        if (cachedSlots != null && U0.a_2.b(cachedConstraints, constraints) && cachedContentPadding == scope.density) {
            return cachedSlots!!
        }
        cachedConstraints = constraints
        cachedContentPadding = scope.density
        val config = slotConfig
        if (U0.a_2.h(constraints) == Int.MAX_VALUE) {
            v.a_2.a("LazyVerticalGrid's width should be bound by parent.")
        }
        val width = U0.a_2.h(constraints)
        val arrangement = config.g as Arrangement.Horizontal
        val spacing = scope.h1(arrangement.a())
        // The spacing is converted from the arrangement's spacing value by scope.h1 before the
        // ScreenState splits the width into sizes; positions is then filled in place by the
        // arrangement.
        val sizes = (config.f as ScreenState).a(width, spacing).toIntArray()
        val positions = IntArray(sizes.size)
        arrangement.b(
            scope,
            width,
            sizes,
            U0.l.Ltr,
            positions,
        )
        val value = n5.i_2(sizes, positions)

        cachedSlots = value

        return value
    }

}
