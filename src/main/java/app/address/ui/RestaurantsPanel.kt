/*
 * Lays out a full-width column on the surface color: a city and restaurant slot on top, a bold
 * heading, then a terminal list. The composable keeps no state of its own. Data comes in through
 * parameters, and clicks go back out through the given callbacks, so the caller owns the selection
 * and the open or closed flag.
 */
package app.address.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.Restaurant
import theme.getPrimaryColor

object RestaurantsPanel {
    @Composable
    fun RestaurantsContent(
        ourRestaurants: String,
        toMap: String,
        restaurant: Restaurant?,
        city: String,
        closed: Boolean,
        onOpenRestaurantSlot: () -> Unit,
        items: ArrayList<Pair<String, String>>?,
        onGoToMap: () -> Unit,
        onTerminalClicked: (Pair<String, String>) -> Unit,
        selectedIndex: Int?
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The slot gets the negation of closed, so passing closed = true gives isOpen = false.
            // A tap on it calls onOpenRestaurantSlot with no arguments.
            cityRestaurantSlot(
                restaurant = restaurant,
                city = city,
                onClick = { onOpenRestaurantSlot() },
                isOpen = !closed
            )

            // Because the row spans the full width with SpaceBetween, its single heading sits at
            // the start edge, inset by 16dp.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    ourRestaurants,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = 20.sp),
                    color = MaterialTheme.colorScheme.getPrimaryColor(),
                    fontWeight = FontWeight.SemiBold
                )
            }

            // Both items and selectedIndex may be null and are passed on unchanged. The tapped
            // pair goes straight to onTerminalClicked.
            terminalList(
                selectedIndex = selectedIndex,
                onTerminalClick = onTerminalClicked,
                items = items
            )
        }
    }
}
