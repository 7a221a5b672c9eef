/*
 * Picks a time select screen by type code. Code 0 casts the component to
 * TimeSelectDefaultComponent and shows TimeSelectDefaultScreen. Any other code casts it to
 * TimeSelectRangeComponent and shows SelectableChip. DEFAULT and RANGE are shared instances for
 * codes 0 and 1.
 */
package app.checkout.ordertime

import androidx.compose.runtime.Composable
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import timeselect.ui.SelectableChip
import timeselect.ui.TimeSelectDefaultScreen

/**
 * Renders a time select child: [DEFAULT] expects a [TimeSelectDefaultComponent],
 * [RANGE] a [TimeSelectRangeComponent].
 */
internal class TimeSelectContent(private val type: Int) : @Composable (Any) -> Unit {
    companion object {
        internal val DEFAULT = TimeSelectContent(0)
        internal val RANGE = TimeSelectContent(1)
    }

    @Composable
    override fun invoke(component: Any) {
        // The argument must match the code, or the cast throws ClassCastException.
        when (type) {
            0 -> {
                val default = component as TimeSelectDefaultComponent
                TimeSelectDefaultScreen(default)
            }
            else -> {
                val range = component as TimeSelectRangeComponent
                SelectableChip(range)
            }
        }
    }
}
