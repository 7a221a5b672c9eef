/*
 * Shows a horizontally scrolling row of product cards, or an error card or a loading placeholder,
 * depending on which state the component's state flow currently holds. Each card's callbacks go
 * straight back to the component, which owns the cart changes and product navigation, so this
 * composable only renders and forwards.
 */
package ui.actions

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
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ralmeNo.RalmeNoItem
import app.ui.products.ProductCard
import app.multiplatform.adapters.ContentCard
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoComponent
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoData
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoError
import arora.multiplatform.components.application.cabinet.components.ralmeNo.RalmeNoLoading

// ---------------- Products section ----------------
@Composable
fun RalmeNoSection(
    component: RalmeNoComponent
) {
    // Subscribing here recomposes the section whenever the component emits a new state, so the
    // branch below always reflects the latest value.
    val state = component.stateFlow.subscribeAsState()
    // The loading branch is matched by equality rather than by type, while the data and error
    // branches are type checks on their classes.
    when (val s = state.value) {
        is RalmeNoData -> {
            // The padding comes before the background, so the background fills only the padded
            // inner area and the 16dp side margins stay unpainted.
            Row(
                Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 8.dp)
                    .background(MaterialTheme.colorScheme.background)
            ) {
                // Every element of products must be a RalmeNoItem, or the cast on the next line
                // throws. The add and increase callbacks both call addToCart, so tapping either
                // one adds the same item again. onClick passes the enum ordinal of apiType, which
                // depends on that enum's declaration order.
                s.products.forEach {product ->
                    product as RalmeNoItem
                    // The price text stands in the quantity's place, as on the favorites' cards
                    ProductCard(
                        quantity = product.quantity,
                        name = product.name,
                        composition = product.composition.orEmpty(),
                        quantityText = product.priceString.orEmpty(),
                        image = product.image,
                        compact = false,
                        removeToCart = { component.removeFromCart(product) },
                        addToCart = { component.addToCart(product) },
                        increaseProductQuantity = { component.addToCart(product) },
                        onClick = { component.openProduct(product.apiType.ordinal, product.id) },
                        unavailable = product.removed
                    )
                }
            }
        }

        is RalmeNoError -> {
            // The outer clip has 16dp corners and the inner clip has 8dp corners, with 4dp of
            // padding between them. This leaves a surface-coloured frame around content with
            // tighter corners. Its 240dp height matches the loading box, so switching between
            // these two states keeps the section the same size.
            ContentCard(
                Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                // The error content gets the whole component, so any retry action it offers goes
                // back to the same component.
                RalmeNoErrorContent(component)
            }
        }

        RalmeNoLoading -> {
            // The box keeps a fixed 240dp height and full width so the spinner does not collapse
            // the layout while data is loading.
            Box(
                Modifier
                    .height(240.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface),
                contentAlignment = Alignment.Center
            ) {
                // The spinner uses the background colour so it contrasts with the surface-coloured
                // box.
                CircularProgressIndicator(color = MaterialTheme.colorScheme.background)
            }
        }
    }
}
