/*
 * Shows the default time picker: while the component's state is the loading object a fixed
 * placeholder is drawn. Once the state is TimeSelectData, a title, three side-by-side columns for
 * days, hours and minutes, and an apply button appear. Picks in those columns go to
 * component.onStartChanged, onSelect and onEndChanged in turn. The button turns on only when all
 * three selections are present. All visible labels except the placeholder come from
 * component.getTimeSlotState().
 */
package timeselect.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.composables.ActionButton
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import registration.Data as TimeSelectData
import registration.InitialTimeSelectState as TimeSelectLoading

@Composable
fun TimeSelectDefaultScreen(component: TimeSelectDefaultComponent) {

    // subscribeAsState turns the component's Decompose value into Compose state, so every new
    // value the component publishes recomposes this screen.
    val state by component.state.subscribeAsState()

    // The delegated state is copied into s because a delegated property cannot be smart cast, and
    // the branches below need s typed as TimeSelectData.
    when (val s = state) {
        is TimeSelectData -> {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = component.getTimeSlotState().title
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,

                ) {
                    // Weights 2:1:1 split the row by proportion: on a row 400dp wide, the day
                    // column gets 200dp and the hour and minute columns get 100dp each.
                    Column(
                        modifier = Modifier.weight(2f),
                    ) {
                        DayColumnHelper(
                            title = component.getTimeSlotState().daysLabel,
                            items = s.days,
                            selectedItem = s.selectedDay,
                            onItemSelected = component::onStartChanged
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        DayColumnHelper(
                            title = component.getTimeSlotState().hoursLabel,
                            items = s.hours,
                            selectedItem = s.selectedHour,
                            onItemSelected = component::onSelect
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        DayColumnHelper(
                            title = component.getTimeSlotState().minutesLabel,
                            items = s.minutes,
                            selectedItem = s.selectedMinute,
                            onItemSelected = component::onEndChanged
                        )
                    }
                }


                // Example: with a day and an hour chosen but selectedMinute still null, the button
                // stays disabled.
                val enabled =
                    s.selectedDay != null && s.selectedHour != null && s.selectedMinute != null
                ActionButton(
                    modifier = Modifier.padding(top = 24.dp).height(48.dp).fillMaxWidth(),
                    enabled = enabled,
                    text = component.getTimeSlotState().applyButton,
                    onClick = component::onReset,
                )
            }
        }

        // Matched by equality rather than by type, unlike the data branch above.
        TimeSelectLoading -> {
            Text(
                modifier = Modifier.height(200.dp),
                text = "Loading!",
            )
        }
    }
}
