package timeselect.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import calendar.CalendarDay

/**
 * One column of the time picker (days, hours or minutes): its [title] over the [items], the
 * [selectedItem] in the accent colour; a tap hands the item to [onItemSelected]. No items (hours
 * and minutes before a day is chosen) leaves the column empty under its title.
 */
@Composable
internal fun DayColumnHelper(
    title: String,
    modifier: Modifier = Modifier,
    items: List<CalendarDay>?,
    selectedItem: CalendarDay?,
    onItemSelected: (CalendarDay) -> Unit,
) {
    Text(text = title, style = MaterialTheme.typography.labelMedium)
    // A day has up to a few weeks and an hour 60 minutes: the column scrolls within a fixed height.
    Column(modifier.fillMaxWidth().heightIn(max = 200.dp).verticalScroll(rememberScrollState())) {
        items?.forEach { item ->
            val selected = item == selectedItem
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth().clickable { onItemSelected(item) }.padding(vertical = 8.dp),
                color = if (selected) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}
