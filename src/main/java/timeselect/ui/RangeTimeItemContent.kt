/*
 * Builds two header blocks for the range picker, each returned as a composable lambda with a
 * LazyItemScope receiver rather than composed on the spot. The two functions share a name and
 * differ only in parameter order. The component-first one gives a title plus a day column wired to
 * onStartChanged. The state-first one gives only the time-selection heading.
 */
package timeselect.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import app.ordertime.TimeSelectState

fun RangeTimeItemContent(
    component: TimeSelectRangeComponent,
    state: TimeSelectState
): @Composable  LazyItemScope.() -> Unit = {
    Text(
        text = component.rangeState.title,
    )
    DayColumnHelper(
        title = component.rangeState.dateLabel,
        modifier = Modifier.fillMaxWidth(),
        items = state.days,
        selectedItem = state.selectedRange,
        onItemSelected = component::onStartChanged
    )
}

fun RangeTimeItemContent(
    state: TimeSelectState,
    component: TimeSelectRangeComponent
): @Composable  LazyItemScope.() -> Unit = {
    if (state.rangeColumns.isNotEmpty()) {
        // Skipped when there are no range columns, so no heading sits above an empty chip list.
        Text(
            text = component.rangeState.timeSelectTitle,
            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp)
        )
    }
}
