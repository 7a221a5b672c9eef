/*
 * Shows the cart's recommendation strip only when the model is RecommendationsShow, and any other
 * model renders nothing. A title sits above a horizontally scrolling row that holds one
 * ProductCard per list item. Each card's callbacks close over that card's own item and forward it
 * to the matching component method. The button label comes from the model, while the image, name,
 * price and count come from each item.
 */
package app.cart.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.cart.recommendations.RecommendationsComponent
import arora.multiplatform.components.application.cart.recommendations.RecommendationsShow
import theme.textPrimary

@Composable
fun AnimatedVisibilityScope.RecommendationsSection(
    model: RecommendationsComponent.Model,
    component: RecommendationsComponent
) {
    if(model is RecommendationsShow) {
        Column(
            Modifier
                .padding(top = 20.dp, bottom = 8.dp)
                .background(MaterialTheme.colorScheme.background)
        ) {
            Text(
                text = model.sectionTitle,
                modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
                color = MaterialTheme.colorScheme.textPrimary,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )

            // rememberScrollState keeps the strip's scroll offset across recompositions of this
            // section.
            Row(
                modifier = Modifier
                    .horizontalScroll(
                        rememberScrollState()
                    )
            ) {
                // Only index 0 gets a 16dp start inset, matching the title's 16dp indent, and
                // later cards rely on the 12dp end padding that ProductCard adds. For a three-item
                // list the start insets are 16, 0 and 0.
                model.recommendationsList.forEachIndexed { index, adapterItem ->
                    ProductCard(
                        modifier = Modifier.padding(
                            start = if (index == 0) 16.dp else 0.dp
                        ),
                        image = adapterItem.imagePath,
                        name = adapterItem.name,
                        subtitle = adapterItem.price,
                        chooseButton = model.chooseButton,
                        quantityLabel = adapterItem.count,
                        addToCart = { component.addToCart(adapterItem) } ,
                        removeToCart = { component.decreaseQuantity(adapterItem) },
                        increaseProductQuantity = { component.increaseQuantity(adapterItem) },
                        onClick = { component.openProduct(adapterItem) },
                        showQuantitySelector = adapterItem.counterVisible
                    )
                }
            }
        }
    }
}
