/*
 * Shows the additional-product section by subscribing to component.state and choosing a layout
 * from the state's type: an error container around AdditionalProductError, nothing at all, or a
 * titled horizontal row of product cards. Each card's buttons call back into the component with
 * that card, so quantity changes, adding and opening are all handled by the component. When the
 * component emits a new state, this function recomposes with it.
 */
package app.ui.card2

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductComponent
import arora.multiplatform.components.application.cart.additionalProduct.AdditionalProductHide
import arora.multiplatform.components.application.cart.additionalProduct.ErrorState
import arora.multiplatform.components.application.cart.additionalProduct.ShowState
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import container.ContentContainer
import productcard.AdditionalProductCard
import theme.textPrimary

@Composable
fun AdditionalProductSection(component: AdditionalProductComponent) {
    // subscribeAsState turns the component's state into Compose state, so each new value triggers
    // recomposition and is matched again here.
    when (val uiState = component.state.subscribeAsState().value) {
        is ErrorState -> {
            // The error box has a fixed height of 160 dp, a 16 dp rounded outer clip on a surface
            // background, a 4 dp inset, and an 8 dp inner clip applied to its content.
            ContentContainer(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .height(160.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(4.dp)
                    .clip(RoundedCornerShape(8.dp))
            ) {
                AdditionalProductError(component)
            }
        }

        // The hidden state draws nothing, so the section takes no space.
        AdditionalProductHide -> Unit
        is ShowState -> {
            // While loading, cards are still built from the product list, with this flag passed to
            // each card as its shimmer flag.
            val shimmerEnabled = uiState.loading

            Column(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 14.dp)
                    .background(MaterialTheme.colorScheme.background)
            ) {
                val products = uiState.products

                // The title is kept to one line with an ellipsis, and its 16 dp start padding
                // lines up with the first card.
                Text(
                    text = uiState.sectionTitle,
                    modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colorScheme.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )

                // Horizontally scrollable list of product cards
                Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {
                    // Only the first card gets 16 dp start padding. Each callback captures its own
                    // card, so a tap on any card passes that card object back to the component.
                    products.forEachIndexed { index, card ->
                        AdditionalProductCard(
                            Modifier.padding(start = if (index == 0) 16.dp else 0.dp),
                            card.image,
                            card.name,
                            card.price,
                            card.strikeThroughPrice,
                            card.count,
                            uiState.chooseButton,
                            card.inCart,
                            card.freeCount,
                            card.moreFreeCountString,
                            { component.decreaseQuantity(card) },
                            { component.increaseQuantity(card) },
                            { component.addProduct(card) },
                            { component.openProduct(card) },
                            shimmerEnabled,
                            false
                        )
                    }
                }
            }
        }
    }
}
