/*
 * Renders the pickup-terminal selection screen from the state flow held by the component,
 * switching among an error text, an empty-state header and a map-with-list layout. In the list
 * layout, a view-binding map 500 dp tall sits at the top of a Box, and a column drawn on top of it
 * starts 450 dp down. Each terminal row sends its list index to selectTerminal. The component's
 * next emitted state then decides which radio button shows as selected. The map binding is passed
 * to bindMap on every update pass, so the composable itself keeps no selection or map state.
 */
package app.address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import order.pickup.selector.ErrorState
import order.pickup.selector.PickupEmptyState
import order.pickup.selector.PickupTerminalSelectorComponentImpl
import order.pickup.selector.TerminalsState
import order.pickup.selector.databinding.TerminalMapBinding
import app.nutrition.ui.SectionHeader
import components.ActionButton
import theme.getInactiveColor
import theme.getPrimaryColor
import theme.getSecondaryTextColor

@Composable
fun ScreenContent(component: PickupTerminalSelectorComponentImpl,) {
    // This state is remembered across recompositions and given only to the outer column's
    // scrollable modifier; the inner terminal list gets its own separate remembered scroll state.
    val scrollState = rememberScrollState()
    // collectAsState subscribes for as long as this composable is in composition, and the delegate
    // makes each recomposition read the latest emitted value.
    val uiState by component.pickupState.collectAsState()
    val localization = component.pickupStrings
    // Binding uiState to a local val allows the smart cast in each branch, so terminals and
    // activeTerminal can be read directly. PickupEmptyState is matched by equality without is, so
    // it is a single object.
    when(val pickupScreenState = uiState){
        is ErrorState -> {
            Text(text = "error")
        }
        is TerminalsState -> {
            Box(
                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
            ) {
                // The factory inflates the binding, and update runs after inflation and again when
                // state read inside it changes, each time handing the binding to
                // component.bindMap.
                AndroidViewBinding(
                    factory = TerminalMapBinding::inflate,
                    modifier = Modifier.fillMaxWidth().height(500.dp),
                    update = { component.bindMap(this) },
                )
                // A Box draws its children in order, so this column is layered over the map rather
                // than placed below it.
                Column(modifier = Modifier.fillMaxSize().scrollable(state = scrollState, orientation = Orientation.Vertical)) {
                    // Leaves the upper part of the map visible above the list
                    Spacer(modifier = Modifier.height(450.dp))
                    // The surface background starts here, so only the spacer area is see-through.
                    // With a 500 dp map and a 450 dp spacer, the map's bottom 50 dp lies under
                    // this title.
                    Column(
                        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
                    ) {
                        Text(
                            text = localization.mapTerminalSlotTitle,
                            modifier = Modifier.padding(start = 16.dp),
                            color = MaterialTheme.colorScheme.getPrimaryColor(),
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge)
                        // navigationBarsPadding keeps the last rows clear of the system navigation
                        // bar.
                        Column(
                            modifier = Modifier
                                .navigationBarsPadding()
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The list position is the only identity used. For example, tapping
                            // the third terminal sends 2, and that row shows as selected only once
                            // the component's state reports activeTerminal == 2.
                            pickupScreenState.terminals.forEachIndexed { index, terminal ->
                                Row(modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = 16.dp)
                                ) {
                                    // The row's clickable and the radio button's onClick both call
                                    // selectTerminal with the same index, so tapping the text or
                                    // the button has the same effect.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { component.selectTerminal(index) },
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // Top alignment keeps the button level with the address's
                                        // first line when a row grows taller with the optional
                                        // status, hours and phone lines.
                                        RadioButton(
                                            selected = pickupScreenState.activeTerminal == index,
                                            onClick = {component.selectTerminal(index)},
                                            modifier = Modifier.align(Alignment.Top),
                                            colors = RadioButtonDefaults.colors(
                                                selectedColor = MaterialTheme.colorScheme.primary,
                                                unselectedColor = MaterialTheme.colorScheme.getInactiveColor(),
                                            ),
                                        )
                                        // weight(1f) gives the text column all the row width the
                                        // radio button leaves, so long addresses wrap instead of
                                        // pushing content off screen.
                                        Column(modifier = Modifier.padding(vertical = 10.dp).weight(1f),) {
                                            Text(text = terminal.address,
                                                modifier = Modifier.padding(bottom = 2.dp),
                                                color = MaterialTheme.colorScheme.getPrimaryColor(),
                                                fontWeight = FontWeight.Normal,
                                                style = MaterialTheme.typography.bodyMedium,
                                            )
                                            // The takeIf check with isNotEmpty() == true drops
                                            // both null and empty strings, so a missing status
                                            // adds no Text and no 4 dp bottom gap.
                                            terminal.openStatus.takeIf { it?.isNotEmpty() == true }?.let {
                                                Text(text = it,
                                                    modifier = Modifier.padding(bottom = 4.dp),
                                                    color = MaterialTheme.colorScheme.secondary,
                                                    fontWeight = FontWeight.Medium,
                                                    style = MaterialTheme.typography.labelMedium,
                                                    )
                                            }
                                            terminal.workTime.takeIf { it?.isNotEmpty() == true }?.let {
                                                Text(text = it,
                                                    modifier = Modifier.padding(bottom = 4.dp),
                                                    color = MaterialTheme.colorScheme.getSecondaryTextColor(),
                                                    fontWeight = FontWeight.Normal,
                                                    style = MaterialTheme.typography.labelMedium,
                                                    )
                                            }
                                            // The phone line, with its small icon, appears only
                                            // for a non-null, non-empty phone value and adds an 8
                                            // dp bottom gap after the row.
                                            terminal.phone.takeIf { it?.isNotEmpty() == true }?.let {
                                                Row(
                                                    modifier = Modifier.padding(bottom = 8.dp),
                                                ) {
                                                    Icon(
                                                        painter = painterResource(2131231041),
                                                        contentDescription = "",
                                                        modifier = Modifier.padding(end = 4.dp).size(16.dp),
                                                        tint = MaterialTheme.colorScheme.getSecondaryTextColor(),
                                                    )
                                                    Text(text = it,
                                                        color = MaterialTheme.colorScheme.getSecondaryTextColor(),
                                                        fontWeight = FontWeight.Medium,
                                                        style = MaterialTheme.typography.labelMedium,
                                                        )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Because the button is placed after the list inside the surface column,
                        // it comes below the last terminal rather than floating over the map.
                        ActionButton(
                            modifier = Modifier
                                .padding(16.dp).height(48.dp).fillMaxWidth(),
                            onClick = {  },
                            text = localization.mapTerminalSlotButton,
                        )
                    }
                }
            }
        }
        // The empty state shows only a SectionHeader with its default arguments: no map, no list
        // and no button.
        PickupEmptyState -> {
            SectionHeader()
        }
    }
}
