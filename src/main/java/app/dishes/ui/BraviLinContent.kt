/*
 * Renders the dish strip by switching on the model the component's state flow currently holds. A
 * data model yields one ProductCard per dish in a horizontally scrolling row. An error model
 * yields an ErrorBox hosting BraviLinErrorContent, and the loading model yields a centered
 * spinner. Each card's taps call redeem, remove or add on the same component, and the states it
 * then emits recompose this function through collectAsState.
 */
package app.dishes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinComponent
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinData
import arora.multiplatform.components.application.cabinet.components.braviLin.BraviLinError
import arora.multiplatform.components.application.cabinet.components.braviLin.LoadingModel
import widgets.ErrorBox

@Composable
fun BraviLin(component: BraviLinComponent) {
    // collectAsState subscribes to the flow from state(), so each new model the component emits
    // re-runs this when and swaps the whole section between data, error and loading.
    when (val model = component.state().collectAsState().value) {
        is BraviLinData -> {
            // Padding comes after horizontalScroll, so it lies inside the scrolled content and
            // scrolls away with the first and last cards. The background comes after the padding,
            // so it fills only the area inside it.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(
                        start = 16.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    )
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // Cards follow the list order. An empty dish list leaves an empty padded row with
                // no placeholder. A null composition reaches the card as an empty description.
                for (dish in model.dishes) {
                    // The button shows the price in points while the points reach the dish and the
                    // missing points otherwise; the stepper (in the cart) shows the count. The first
                    // take is the purchase for points (redeem), plus and minus change the cart's count.
                    ProductCard(
                        image = dish.image,
                        name = dish.name,
                        description = dish.composition.orEmpty(),
                        quantityText = if (dish.isEnoughPoints) dish.count.toString() else dish.notEnoughPoints,
                        buttonText = dish.pricePoints,
                        available = dish.isEnoughPoints,
                        quantity = dish.count,
                        // A line the cart marked removed can't be stepped
                        readOnly = dish.removed,
                        addToCart = { component.redeem(dish) },
                        removeToCart = { component.remove(dish) },
                        increaseProductQuantity = { component.add(dish) }
                    )
                }
            }
        }
        is BraviLinError -> {
            // The chain clips the outer 240dp box to 16dp corners and fills it with the surface
            // color. It then insets by 4dp and clips again at 8dp, so the error content sits in a
            // smaller rounded panel framed by a surface-colored rim.
            ErrorBox(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                // The whole component is passed in rather than the error model, so the error
                // content can call back into the component that drives this when.
                BraviLinErrorContent(component)
            }
        }
        // LoadingModel is matched by equality rather than by type, and it is given the same 240dp
        // full-width footprint as the error box.
        LoadingModel -> {
            Box(
                modifier = Modifier
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center
            ) {
                // The indicator uses the background color while the box behind it is filled with
                // the surface color.
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }
    }
}
