/*
 * Shows the restaurant selection step of an order destination flow, choosing what to draw from the
 * restaurant-select component's UI state. The state is observed with Decompose's subscribeAsState,
 * so each new state recomposes this function. Error and loading take half the height. Content
 * takes 45% and switches locally between the destination slot content and the full restaurant
 * select screen.
 */
package app.menu.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import arora.multiplatform.components.application.menu.component.orderDestination.selector.OrderDestinationSelectComponent
import arora.multiplatform.components.restaurantSelect.ErrorState
import arora.multiplatform.components.restaurantSelect.RestaurantSelectContent
import arora.multiplatform.components.restaurantSelect.Idle
import arora.multiplatform.components.restaurantSelect.EmptyState
import arora.multiplatform.components.restaurantSelect.Loading
import app.multiplatform.adapters.RestaurantSelectScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState

@Composable
fun showRestaurantSelect(
    component: OrderDestinationSelectComponent,
    onDismiss: () -> Unit
) {
    // Reading value during composition subscribes this function, so the when below is evaluated
    // again on every state change.
    val state = component.restaurantSelect.getUiState().subscribeAsState().value
    when (state) {
        is ErrorState -> {
            // The error box has the same half-height area as the loading box but no background of
            // its own.
            Box(
                Modifier.fillMaxWidth().fillMaxHeight(0.5f)
            ) {
                ErrorSnackbar()
            }
        }

        // Nothing is drawn while idle (or with no restaurant to choose), so the caller's layout stays empty until loading starts.
        Idle, EmptyState -> {
        }

        is Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.5f)
                    .background(MaterialTheme.colorScheme.surface, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }

        is RestaurantSelectContent -> {
            // This flag is remembered inside the content branch, so moving to another state, such
            // as Loading, drops it; on returning, the slot content shows first again.
            val showScreen = remember { mutableStateOf(false) }
            Column(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.45f)
            ) {
                // Starts false; the located-restaurant callback flips it to true to open the
                // select screen.
                if (showScreen.value) {
                    // onOpenRestaurantSlot sets the flag back to false, returning to the slot
                    // content; onDismiss is handed through unchanged.
                    RestaurantSelectScreen(
                        component = component.restaurantSelect,
                        onOpenRestaurantSlot = {
                            showScreen.value = false
                        },
                        onDismiss = onDismiss
                    )
                } else {
                    // The selector's children close the whole flow themselves, through the select's dismiss.
                    OrderDestinationSlotContent(
                        child = component,
                        activeRestaurant = state.activeRestaurant,
                        onLocatedRestaurant = { showScreen.value = true },
                    )
                }
            }
        }
    }
}
