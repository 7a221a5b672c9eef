/*
 * Shows the favourites block for a component whose state is read as one of three steps: error,
 * loading or data. Error and loading both fill a 240dp surface-coloured box, so the block keeps
 * its height while loading ends or fails. Data shows either the empty placeholder or a
 * horizontally scrolling row of compact ProductCard items. Every card action goes to the component
 * with its item, so cart counts and navigation change only there and come back to this screen as a
 * new state.
 */
package app.ui.products

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dishes.ui.CabinetBlockErrorText
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesData
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesError
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesLoading
import arora.multiplatform.components.application.cabinet.components.favorites.UserFavoritesComponent

@Composable
fun FavoritesScreen(
    component: UserFavoritesComponent
) {
    // subscribeAsState turns the component's Decompose Value into Compose state, so this function
    // recomposes each time the component publishes a new step.
    val step = component.getState().subscribeAsState().value
    when (step) {
        is FavoritesError -> {
            // ошибка
            Box(
                modifier = Modifier
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center
            ) {
                // The error state shows its message, as the cabinet's other blocks do.
                CabinetBlockErrorText(step.message)
            }
        }
        // Matched by equality rather than by type, so the loading step is a single instance; the
        // spinner is drawn in the background colour over the surface box.
        FavoritesLoading -> {
            // загрузка
            Box(
                modifier = Modifier
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }

        is FavoritesData -> {
            // An empty list shows the placeholder, whose button leaves the block, instead of an
            // empty scrolling row.
            if (step.favorites.isEmpty()) {
                EmptyPlaceholer(
                    title = component.getLabels().favoritesPlaceholder,
                    buttonLabel = component.getLabels().toMenu
                ) {
                    // The component's one way out (its goBack hands on to the cabinet).
                    component.goBack()
                }
            } else {
                // rememberScrollState keeps the scroll offset across recompositions, so a count
                // change on one card does not scroll the row back; only the first card gets the
                // 16dp start inset, since each card adds its own 12dp end padding.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(start = 16.dp, top = 20.dp, bottom = 8.dp)
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    // Each lambda captures its own item, so a tap acts on that card's product; a
                    // null composition or priceString becomes an empty string, and item.removed
                    // shows the add-to-cart row even when quantity is above zero.
                    step.favorites.forEach { item ->
                        ProductCard(
                            name = item.title,
                            composition = item.composition.orEmpty(),
                            quantityText = item.priceString.orEmpty(),
                            image = item.image,
                            quantity = item.quantity,
                            compact = true,
                            addToCart = {
                                component.addToCart(item)
                            },
                            removeToCart = {
                                component.decrement(item)
                            },
                            onClick = {
                                component.openProduct(item.apiType, item.id)
                            },
                            increaseProductQuantity = {
                                component.increment(item)
                            },
                            unavailable = item.removed
                        )
                    }
                }
            }
        }
    }
}
