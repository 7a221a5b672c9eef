/*
 * Renders pickup terminals as a single-choice radio list where selection is tracked by list
 * position, not by any terminal field. The caller supplies the current index and receives the
 * tapped index through onTerminalClicked, so it owns the state and must keep that index in step
 * with the list order. Every row is selectable and shows only the terminal's address, followed by
 * a divider.
 */
package app.address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.crypto.tink.internal.v_2
import order.pickup.selector.TerminalInfo
import theme.getPrimaryColor
import theme.getSecondaryColor
import widgets.ListDivider

/**
 * A null terminalIndex means no terminal is chosen, and an index past the end matches no row; with
 * terminalIndex = 2 only the third terminal's radio is filled.
 */
@Composable
fun terminalList(terminalIndex: Int?, onTerminalClicked: (Int) -> Unit, terminalInfoList: ArrayList<TerminalInfo>) {
    Column(
        modifier = v_2.O(Modifier.padding(start = 2.dp))
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface, RectangleShape)
    ) {
        // The index passed back is the position in terminalInfoList, so reordering or filtering
        // the list changes which terminal a stored index refers to.
        terminalInfoList.forEachIndexed { index, terminal ->

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onTerminalClicked(index) }
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio reports the same index as its row, so tapping either one selects
                    // the terminal.
                    RadioButton(
                        selected = terminalIndex != null && terminalIndex == index,
                        onClick = { onTerminalClicked(index) },
                        colors = RadioButtonDefaults.colors(
                            selectedColor = MaterialTheme.colorScheme.primary,
                            unselectedColor = MaterialTheme.colorScheme.getSecondaryColor()
                        )
                    )

                    // Takes the width left after the radio; the 6dp spacing applies only between
                    // children, so a single address line gets none.
                    Column(
                        modifier = Modifier.weight(1F),
                        verticalArrangement = Arrangement.spacedBy(6.dp)
                    ) {
                        // Always drawn in the primary color, since terminals here have no disabled
                        // state.
                        Text(
                            text = terminal.address,
                            color = MaterialTheme.colorScheme.getPrimaryColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                ListDivider(Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
