/*
 * Renders a restaurant picker driven by a RestaurantSelectComponent. RestaurantSelectList observes
 * the component's UI state and switches between an error card, nothing while loading, an empty
 * card, and a scrollable list. In the list, the heading shows the component's current restaurant,
 * and each RestaurantItem reports taps back through component::onRestaurantClick. The highlight
 * follows activeRestaurant in the next state the component publishes.
 */
package app.ui.card4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui2.IconRow
import app.restaurants.RestaurantErrorContent
import app.theme.textColor
import app.ui.card.CardUK
import arora.multiplatform.components.restaurantSelect.EmptyState
import arora.multiplatform.components.restaurantSelect.ErrorState
import arora.multiplatform.components.restaurantSelect.LoadingState
import arora.multiplatform.components.restaurantSelect.RestaurantSelectComponent
import arora.multiplatform.components.restaurantSelect.RestaurantSelectContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

object RestaurantSection {

    @Composable
    fun RestaurantSelectList(component: RestaurantSelectComponent) {
        // subscribeAsState turns the component's observable state into Compose State, so this
        // composable recomposes whenever a new state is published.
        val uiState by component.getUiState().subscribeAsState()
        // Copying the delegated property into a local val is what allows the smart casts to
        // ErrorState and RestaurantSelectContent below.
        when (val uiStateLocal = uiState) {
            is ErrorState -> {
                // Modifier order matters: the outer 16dp clip and the surface background frame a
                // half-height card, the 4dp padding insets it, and the inner 8dp clip rounds the
                // error content inside that inset.
                CardUK(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .fillMaxHeight(0.5f)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface)
                        .padding(4.dp)
                        .clip(RoundedCornerShape(8.dp)),
                ) {
                    RestaurantErrorContent(component)
                }
            }
            // Nothing is drawn while loading, so the section takes no space until another state
            // arrives.
            LoadingState -> {
            }
            EmptyState -> {
                CardUK(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(0.5f),
                    content = EmptyCardContent,
                )
            }
            is RestaurantSelectContent -> {
                // Use the full height only for long lists
                Column(
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface)
                        .fillMaxHeight(if (uiStateLocal.restaurants.size > 10) 1.0f else 0.45f)
                        .padding(horizontal = 16.dp)
                ) {
                    // weight(1f) gives this scrolling box the column's remaining bounded height,
                    // which verticalScroll needs. That column's height depends on list size: 11
                    // restaurants use the full height, and 10 restaurants use 45%.
                    Box(
                        modifier = Modifier
                            .weight(1.0f)
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                    ) {
                        Column {
                            // The heading title comes from component.getCurrentRestaurant() rather
                            // than from the uiStateLocal snapshot.
                            Text(
                                text = component.getCurrentRestaurant().restaurantTitle,
                                modifier = Modifier.padding(bottom = 16.dp),
                                color = MaterialTheme.colorScheme.textColor(),
                                fontWeight = FontWeight.SemiBold,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                            Column(
                                modifier = Modifier
                                    .padding(start = 2.dp)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .background(MaterialTheme.colorScheme.surface)
                            ) {
                                // Rows appear in list order. Selection is decided with ==, so any
                                // entry equal to activeRestaurant is highlighted.
                                uiStateLocal.restaurants.forEach { restaurant ->
                                    val isSelected =
                                        uiStateLocal.activeRestaurant == restaurant
                                    // The row only forwards the tapped restaurant; it keeps no
                                    // selection state of its own.
                                    RestaurantItem(
                                        restaurant = restaurant,
                                        isSelected = isSelected,
                                        onClick = component::onRestaurantClick,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stateless row: the caller supplies both the selection flag and the click handler, and the
     * whole Box is the click target.
     */
    @Composable
    fun RestaurantItem(
        restaurant: RestaurantSelectComponent.Restaurant,
        isSelected: Boolean,
        onClick: (RestaurantSelectComponent.Restaurant) -> Unit,
    ) {
        // Box layers its children at the top start, so the title and IconRow are drawn over each
        // other rather than side by side.
        Box(
            modifier = Modifier
                .clickable { onClick(restaurant) },
        ) {
            val color = MaterialTheme.colorScheme.textColor()

            // Colour and weight are the same for every row, so selection is shown only by the
            // larger bodyLarge style.
            Text(
                text = restaurant.restaurantTitle,
                modifier = Modifier.padding(vertical = 16.dp),
                color = color,
                fontWeight = FontWeight.Medium,
                style = if (isSelected) {
                    MaterialTheme.typography.bodyLarge
                } else {
                    MaterialTheme.typography.bodyMedium
                },
            )

            // Drawn after the text, so it sits on top of it within the same Box.
            IconRow()
        }
    }

}
