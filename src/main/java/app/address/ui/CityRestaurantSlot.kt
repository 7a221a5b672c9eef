/*
 * Shows the chosen city above the current restaurant's title as one tappable block, followed by an
 * icon row. The whole column reports taps through onOpenRestaurantSlot only while enabled is true.
 * The same flag also decides whether the forward arrow is drawn, so the caller controls both the
 * interaction and its visual cue with a single value.
 */
package app.address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Restaurant
import theme.getAccentColor
import theme.getPrimaryColor
import app.ui2.IconRow

@Composable
fun cityRestaurantSlot(
    restaurant: Restaurant?,
    city: String,
    onOpenRestaurantSlot: () -> Unit,
    enabled: Boolean
){
    // clickable comes before padding in the chain, so the 24dp top padding lies inside the tap
    // target; moving padding ahead of clickable would shrink the clickable area.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .clickable(onClick = onOpenRestaurantSlot, enabled = enabled)
            .padding(top = 24.dp)
    ) {

        // The city label is tinted with the theme's accent colour, while the restaurant title
        // further down uses the primary colour.
        val secondaryColor = getAccentColor(MaterialTheme.colorScheme)
        // A null restaurant yields an empty title, so the title Text is still laid out and the row
        // keeps its place under the city label.
        val _restaurantTitle = restaurant?.restaurantTitle ?: ""

        androidx.compose.material3.Text(
            city,
            Modifier.padding(start = 16.dp),
            secondaryColor,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium
        )

        // The padding is given as start, top, end and bottom, 16, 2, 16 and 4dp, which keeps the
        // title close under the city label.
        Row(
            modifier = Modifier
                .padding(16.dp, 2.dp, 16.dp, 4.dp).fillMaxWidth(1f)
                .background(MaterialTheme.colorScheme.surface),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                _restaurantTitle,
                color = getPrimaryColor(MaterialTheme.colorScheme),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The arrow is only shown while the slot can be opened
            if (enabled) {
                Icon(
                    painterResource(R.drawable.ic_next),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.secondary
                )
            }
        }

        // IconRow carries the 16dp bottom inset, which closes the slot's spacing below the title
        // row.
        IconRow(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp))

    }
}
