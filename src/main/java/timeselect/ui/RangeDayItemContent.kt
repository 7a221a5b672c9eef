/*
 * Draws one row of a two-column day chip grid, pairing the entry at index in the first of
 * state.rangeColumns with the entry at the same index in the last. Each chip is selected when its
 * a equals state.selectedDay's a. A click passes the entry plus 0 or 1, for its column, to
 * component.onDaySelected.
 */
package timeselect.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range.TimeSelectRangeComponent
import app.ordertime.TimeSelectState

@Composable
fun LazyItemScope.RangeDayItemContent(
    state: TimeSelectState,
    component: TimeSelectRangeComponent,
    index: Int,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
    ) {
        // Left chip comes from the first column, right chip from the last one
        val item = state.rangeColumns.first()[index]
        val nextItem = state.rangeColumns.last().getOrNull(index)

        val text = item.b
        val isSelected = state.selectedDay?.a == item.a

        SelectableChip(
            text = text,
            selected = isSelected,
            modifier = Modifier.weight(1f).padding(end = 8.dp),
            onClick = remember(component, item) { { component.onDaySelected(item, 0) } },
        )

        if (nextItem != null) {
            val isSelected2 = state.selectedDay?.a == nextItem.a
            SelectableChip(
                text = nextItem.b,
                selected = isSelected2,
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                onClick = remember(component, nextItem) {
                    {
                        component.onDaySelected(
                            nextItem,
                            1
                        )
                    }
                },
            )
        } else {
            // When the last column is shorter, this equal-weight spacer keeps the left chip at
            // half the row width instead of letting it stretch.
            Spacer(
                Modifier.weight(1f).height(20.dp)
            )
        }

    }
}
