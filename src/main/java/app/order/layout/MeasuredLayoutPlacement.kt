/*
 * Placement step for a variant 0 to 5 measure pass: invoke passes the scope, the children and the
 * map filled during measuring to the measurer's e.
 */
package app.order.layout

import app.layout.state.m_2
import androidx.compose.ui.layout.Measurable
import x0.N_2
import x0.O_2

class MeasuredLayoutPlacement(
    val measurer: m_2,
    val measurables: List<Measurable>,
    val placeables: LinkedHashMap<Measurable, O_2>,
    // Every variant places the children the same way.
    val variant: Int,
) : (N_2) -> Unit {
    override fun invoke(scope: N_2) {
        measurer.e(scope, measurables, placeables)
    }
}
