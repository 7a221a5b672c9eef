/*
 * Draws one product as a horizontal card: a cropped image on the left, and on the right a column
 * with the name, an optional discount badge and a price row with an add-to-cart button. Every
 * value comes from the given Product. The only interaction is the button, which passes that same
 * Product to onProductClick.
 */
package app.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.delivery4.textPrimary
import app.syroza.Product
import jalvito.AddToCartLabel
import app.ui3.ProductImage
import app.ui.composables.AddToCartButton
import app.common.ui.PriceText

/**
 * Declared on ColumnScope, so it can only be called inside a Column, although the body itself uses
 * only the inner Row's scope.
 */
@Composable
fun ColumnScope.ProductCard(
    product: Product,
    onProductClick: (Product) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Weights 1.3 and 2 split the Row's width, so the image gets 1.3/3.3, about 39 percent,
        // and the text column about 61 percent; a 330dp card gives roughly 130dp versus 200dp.
        ProductImage(
            product.image,
            product.name,
            Modifier
                .padding(2.dp)
                .clip(MaterialTheme.shapes.medium)
                .weight(1.3f),
            ContentScale.Crop,
        )
        // fillMaxHeight with SpaceBetween pins the name to the top and the price row to the
        // bottom, which leaves the discount badge, when present, between them.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .weight(2f)
                .padding(12.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Two lines with an ellipsis cap the name's height, so a long name cannot push the
            // price row off the card.
            Text(
                text = product.name,
                modifier = Modifier.padding(end = 16.dp),
                color = MaterialTheme.colorScheme.textPrimary(),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Copied into a local so the null check smart-casts it; when the product has no label,
            // no badge is drawn.
            val discountLabel = product.discountLabel
            if (discountLabel != null) {
                // The Int passed to RoundedCornerShape is a percentage, so the corners round to 30
                // percent of the badge's shorter side.
                Text(
                    text = discountLabel,
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.secondary, RoundedCornerShape(30))
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.surface,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                PriceText(price = product.price)
                // The Row measures PriceText first, so fillMaxWidth takes only the width left
                // after the price; the button is always enabled and shows its loading state from
                // product.isLoading.
                AddToCartButton(
                    modifier = Modifier
                        .height(32.dp)
                        .fillMaxWidth()
                        .padding(start = 8.dp),
                    onClick = { onProductClick(product) },
                    enabled = true,
                    loading = product.isLoading,
                    contentPadding = PaddingValues(0.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
                    content = { AddToCartLabel(product) },
                )
            }
        }
    }
}
