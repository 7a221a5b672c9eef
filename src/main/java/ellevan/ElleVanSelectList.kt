/*
 * Shows the list for picking a table, driven by the state observed from an ElleVanSelectComponent.
 * With data, it draws a title and one SelectItem per table, highlighting the row whose label
 * matches the current selection. It shows a spinner for ElleVanSelectDefaults and the message in
 * error colour for an error. Each row reports a pick back to the component by its list index, and
 * the component then sends out new state that redraws the list.
 */
package ellevan

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.order.createOrder.elleVan.ElleVanSelectComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.table.Error as ErrorState
import app.table.Data as ElleVanData
import app.table.ElleVanSelectDefaults
import app.table.Table
import theme.primaryTextColor as textColor

object ElleVanSelectList {
    @Composable
    fun Content(component: ElleVanSelectComponent) {

        val stateHandler = component.profileState()
        val state by stateHandler.subscribeAsState()

        // Rebinding the delegated value to a local lets each branch smart-cast state and read it
        // only once per composition.
        when (val state = state) {
            is ElleVanData -> {
                // Отображение списка
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    // The title comes from component.selectedTable, not from the observed state.
                    Text(
                        text = component.selectedTable.title,
                        modifier = Modifier.padding(bottom = 12.dp),
                        color = MaterialTheme.colorScheme.textColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge
                    )

                    // Highlighting compares labels rather than identity. For example, if tables
                    // "A", "B", "A" follow a selection labelled "A", rows 0 and 2 are both
                    // highlighted. A null selectedTable highlights none. remember, keyed on
                    // component and index, keeps the same click lambda across redraws until either
                    // key changes.
                    state.tables.forEachIndexed { index, table ->
                        SelectItem(
                            modifier = Modifier.fillMaxWidth(),
                            table = table,
                            selected = state.selectedTable?.label == table.label,
                            onSelect = remember(component, index) { { component.selectTable(index) } }
                        )
                    }
                }
            }
            // ElleVanSelectDefaults is matched as a single value, with no is check.
            ElleVanSelectDefaults -> {
                CircularProgressIndicator()
            }
            is ErrorState -> {
                // Only the error message is shown, with no retry action.
                Text(
                    text = state.message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }

    @Composable
    fun SelectItem(
        modifier: Modifier,
        table: Table,
        selected: Boolean,
        onSelect: () -> Unit
    ) {
        // Modifier order sets the layout. The bottom padding sits outside the clip, background and
        // click area, so the gap between rows is neither painted nor clickable. The inner padding
        // comes last, so it falls inside the rounded, clickable box. An unselected row keeps its
        // 2dp border in the background colour, so selecting it changes only colours, not size.
        Text(
            text = table.label,
            modifier = modifier
                .padding(bottom = 12.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    if (selected) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.background
                )
                .border(
                    2.dp,
                    if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.background,
                    RoundedCornerShape(8.dp)
                )
                .clickable(onClick = { onSelect() })
                .padding(horizontal = 16.dp, vertical = 14.dp),
            color = MaterialTheme.colorScheme.textColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
