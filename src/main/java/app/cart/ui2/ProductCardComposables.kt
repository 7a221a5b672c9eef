/*
 * Wraps a recommended product in a fixed-width card and maps its cart callbacks and labels onto
 * ProductCardContent. The theme flag defaults to the system setting and only chooses which minus
 * and plus drawables are passed, so callers can override it. onClick goes to the card itself,
 * apart from the cart controls.
 */
package app.cart.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cards.CardUK
import pro.arora.mobile.multiplatform.R

@Composable
fun ProductCard(
    modifier: Modifier,
    image: String,
    name: String,
    subtitle: String,
    chooseButton: String,
    quantityLabel: String,
    addToCart: () -> Unit,
    removeToCart: () -> Unit,
    increaseProductQuantity: () -> Unit,
    onClick: () -> Unit,
    showQuantitySelector: Boolean,
    darkTheme: Boolean = isSystemInDarkTheme()
) {
    // The caller's modifier comes first in the chain, so any padding it adds lies outside the
    // fixed 146dp width, while the 12dp end gap between cards is counted inside it.
    CardUK(
        modifier = modifier.width(146.dp).padding(end = 12.dp),
        onClick = onClick,
        elevation = CardDefaults.cardElevation(),
    ) {
        ProductCardContent(
            imageUrl = image,
            title = name,
            subtitle = subtitle,
            showQuantitySelector = showQuantitySelector,
            onAddToCartClick = addToCart,
            onRemoveFromCartClick = removeToCart,
            // The minus and plus buttons, picked by theme
            removeFromCartIcon = if (darkTheme) R.drawable.ic_modifier_minus_dark else R.drawable.ic_modifier_minus,
            quantity = quantityLabel,
            onIncreaseQuantity = increaseProductQuantity,
            addToCartIcon = if (darkTheme) R.drawable.ic_modifier_plus_dark else R.drawable.ic_modifier_plus,
            addToCartLabel = chooseButton
        )
    }
}
