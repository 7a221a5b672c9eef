/*
 * Renders the restaurant-selection UI from the component's current state, choosing one layout for
 * each state the when branch matches: an error card, an empty card, nothing while idle, a progress
 * spinner while loading, or a scrollable list once loaded. The screen reads its text from the
 * component's strings and sends selection back through selectRestaurant, while tapping the header
 * row calls onOpenRestaurantSlot.
 */
package app.multiplatform.adapters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.restaurantSelect.EmptyState
import arora.multiplatform.components.restaurantSelect.Failed
import arora.multiplatform.components.restaurantSelect.Idle
import arora.multiplatform.components.restaurantSelect.Loaded
import arora.multiplatform.components.restaurantSelect.Loading
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import app.theme.textSecondary
import pro.arora.mobile.multiplatform.R

/**
 * Stateless apart from the subscribed component state, so it can be recomposed at any time; the
 * caller supplies the slot and dismiss callbacks.
 */
@Composable
fun RestaurantSelectScreen(
    component: RestaurantSelectComponent,
    onOpenRestaurantSlot: (slot: Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // subscribeAsState turns the Decompose Value into Compose State, so reading .value here makes
    // the screen recompose whenever the component publishes a new state.
    val model = component.getUiState().subscribeAsState().value
    // Smart casts in the is branches give typed access to message and restaurants; EmptyState and
    // Idle are matched as single objects.
    when (model) {
        is Failed -> {
            // Modifier order matters: the outer 16dp clip rounds the surface background, the 4dp
            // padding insets the content, and the inner 8dp clip rounds that inset area;
            // fillMaxHeight(0.5f) on an 800dp-high parent gives a 400dp card.
            ContentCard(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .fillMaxHeight(0.5f)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp)),
            ) {
                // The failure text comes straight from the Failed state, with no fallback when it
                // is empty.
                Text(model.message, fontWeight = FontWeight.Bold)
            }
        }

        // No restaurant to choose from: an empty card.
        EmptyState -> ContentCard(modifier = Modifier.fillMaxWidth()) {}

        // Idle draws nothing, so the screen stays blank until loading starts.
        Idle -> {}

        is Loading -> {
            // Half-height, full-width box centres the spinner where the list will appear.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    color = MaterialTheme.colorScheme.background
                )
            }
        }

        is Loaded -> {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surface),
            ) {
                // weight(1f) gives this box the column's remaining height, and the scroll modifier
                // after it lets the content scroll once the list is taller than that bound.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                ) {
                    Column {
                        // The header row always opens slot 0, whichever restaurant is currently
                        // selected.
                        Row(
                            modifier = Modifier
                                .padding(bottom = 22.dp)
                                .clickable { onOpenRestaurantSlot(0) }
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {

                            Icon(
                                modifier = Modifier
                                    .padding(end = 12.dp)
                                ,
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = "",
                                tint = MaterialTheme.colorScheme.secondary,
                            )
                            Text(
                                color = MaterialTheme.colorScheme.secondary,
                                text = component.getStrings().title,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                        // City label sits 16dp above the list and uses the theme's textSecondary
                        // colour.
                        Text(
                            modifier = Modifier
                                .padding(bottom = 16.dp)
                            ,
                            color = MaterialTheme.colorScheme.textSecondary(),
                            text = component.getStrings().cityLabel,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        // wrapContentHeight lets this inner column grow with the number of items,
                        // with the outer box handling scrolling.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .background(MaterialTheme.colorScheme.surface),
                        ) {
                            // Items are drawn in list order, and isSelected uses equals, so any
                            // entry equal to activeRestaurant shows as selected, including
                            // duplicates.
                            model.restaurants.forEach { restaurant ->
                                RestaurantListItem(
                                    element = restaurant,
                                    isSelected = model.activeRestaurant == restaurant,
                                    onSelect = component::selectRestaurant,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
