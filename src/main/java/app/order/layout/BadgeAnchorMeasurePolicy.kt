/*
 * Measures a layout in one of two ways, chosen by variant. Variants 0 to 5 hand measuring to the
 * m_2 in measureSource, and the returned MeasuredLayoutPlacement later uses the same placeable map
 * to place the children. Any other variant measures a "badge" child and an "anchor" child, reports
 * the anchor's size and two line positions, and lets A_2 place both; the float-state constructor
 * sets this variant to 6. Which constructor built the object decides which casts in g can succeed.
 */
package app.order.layout

import app.layout.state.j_2
import app.layout.state.m_2
import androidx.compose.material3.A_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import x0.O_2

class BadgeAnchorMeasurePolicy : MeasurePolicy {
    val variant: Int
    val firstState: MutableState<*>
    val lastState: MutableState<*>
    val measureSource: Any
    val layoutSource: Any

    // Badge variant: all four fields hold float states handed to the placement.
    constructor(
        firstState: MutableFloatState,
        lastState: MutableFloatState,
        measureSource: MutableFloatState,
        layoutSource: MutableFloatState,
    ) {
        variant = 6
        this.firstState = firstState
        this.lastState = lastState
        this.measureSource = measureSource
        this.layoutSource = layoutSource
    }

    /**
     * Delegating constructor: measureSource and layoutSource keep the m_2 and j_2 that g casts
     * back in the variant 0 to 5 branch.
     */
    constructor(
        firstState: MutableState<*>,
        measurer: m_2,
        layoutSpec: j_2,
        lastState: MutableState<*>,
        variant: Int,
    ) {
        this.variant = variant
        this.firstState = firstState
        this.measureSource = measurer
        this.layoutSource = layoutSpec
        this.lastState = lastState
    }

    override fun g(
        measureScope: MeasureScope,
        measurables: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        when (variant) {
            0, 1, 2, 3, 4, 5 -> {
                // A new map is made on each measure pass and passed both to f and to the
                // placement, so both steps see this pass's entries in insertion order.
                val placeables = LinkedHashMap<Measurable, O_2>()
                // Reading the states ties this measurement to their changes.
                firstState.value
                val layoutSize = (measureSource as m_2).f(
                    constraints,
                    measureScope.layoutDirection,
                    layoutSource as j_2,
                    measurables,
                    placeables,
                )
                lastState.value
                val placement = MeasuredLayoutPlacement(measureSource as m_2, measurables, placeables, variant)
                // The packed Long is split into its high and low 32 bits for the first two
                // arguments; for example 0x0000006400000032 gives 100 and 50.
                return measureScope.l1(
                    (layoutSize shr 32).toInt(),
                    (layoutSize and 0xffffffffL).toInt(),
                    emptyMap(),
                    placement,
                )
            }
            else -> {
                // first throws NoSuchElementException when no child matches, so both a "badge" and
                // an "anchor" child must exist; this branch also needs all four fields to be
                // MutableFloatState.
                val badgeMeasurable = measurables.first { androidx.compose.ui.layout.a_2.a(it) == "badge" }
                val badgePlaceable = badgeMeasurable.S(U0.a_2.a(constraints, 0, 0, 0, 0, 11))
                val anchorMeasurable = measurables.first { androidx.compose.ui.layout.a_2.a(it) == "anchor" }
                // The anchor gets the incoming constraints unchanged, and only its placeable
                // supplies the reported size and line positions, so the badge never changes this
                // layout's measured bounds.
                val anchorPlaceable = anchorMeasurable.S(constraints)
                val firstLine = x0.c.a
                val anchorFirstLinePos = anchorPlaceable.B(firstLine)
                val lastLine = x0.c.b
                val anchorLastLinePos = anchorPlaceable.B(lastLine)
                val anchorWidth = anchorPlaceable.a_3
                val anchorHeight = anchorPlaceable.b

                return measureScope.l1(
                    anchorWidth,
                    anchorHeight,
                    mapOf(
                        firstLine to anchorFirstLinePos,
                        lastLine to anchorLastLinePos,
                    ),
                    A_2(
                        badgePlaceable,
                        measureScope,
                        anchorPlaceable,
                        firstState as MutableFloatState,
                        lastState as MutableFloatState,
                        measureSource as MutableFloatState,
                        layoutSource as MutableFloatState,
                    ),
                )
            }
        }
    }

}
