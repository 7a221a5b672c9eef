package timeselect.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.ActionButton
import arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect.TimeSelectDefaultComponent
import registration.TimeSelectData
import registration.TimeSelectLoading

@Composable
fun TimeSelectDefaultScreen(component: TimeSelectDefaultComponent) {

    // Each new emission of the state flow recomposes this screen.
    val state by component.profileState().collectAsState()

    // Binding to s smart-casts the state so its fields can be read. Any state other than the two
    // matched here renders nothing.
    when (val s = state) {
        is TimeSelectData -> {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = component.getTimeSlotState().e
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,

                ) {
                    // The 2:1:1 weights give the day column half the row width and the hour and
                    // minute columns a quarter each.
                    Column(
                        modifier = Modifier.weight(2f),
                    ) {
                        DayColumnHelper(
                            title = component.getTimeSlotState().a,
                            items = s.days,
                            selectedItem = s.selectedDay,
                            onItemSelected = component::onDayChanged
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        DayColumnHelper(
                            title = component.getTimeSlotState().b,
                            items = s.hours,
                            selectedItem = s.selectedHour,
                            onItemSelected = component::onHourChanged
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        DayColumnHelper(
                            title = component.getTimeSlotState().c,
                            items = s.minutes,
                            selectedItem = s.selectedMinute,
                            onItemSelected = component::onMinuteChange
                        )
                    }
                }


                // Apply stays disabled until a day, an hour and a minute are all chosen. Any null
                // keeps it off.
                val enabled =
                    s.selectedDay != null && s.selectedHour != null && s.selectedMinute != null
                ActionButton(
                    modifier = Modifier.padding(top = 24.dp).height(48.dp).fillMaxWidth(),
                    enabled = enabled,
                    text = component.getTimeSlotState().d,
                    onClick = component::onApplyButtonClicked,
                )
            }
        }

        // This branch matches TimeSelectLoading by equality, not by type.
        TimeSelectLoading -> {
            Text(
                modifier = Modifier.height(200.dp),
                text = "Loading!",
            )
        }
    }
}
