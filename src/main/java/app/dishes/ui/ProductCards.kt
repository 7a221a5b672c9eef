/*
 * Sizes a product card to 40% of the screen width and picks the remove and add drawables from the
 * selected flag. It then places ProductCardContent, with all texts and callbacks, inside a CardUK.
 */
package app.dishes.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import cards.CardUK
import androidx.compose.runtime.currentComposer
import pro.arora.mobile.multiplatform.R

@Composable
fun ProductCard(
    image: String,
    name: String,
    description: String,
    quantityText: String,
    buttonText: String,
    available: Boolean,
    quantity: Int,
    readOnly: Boolean,
    addToCart: () -> Unit,
    removeToCart: () -> Unit,
    compact: Boolean = false,
    increaseProductQuantity: () -> Unit,
    // Picks the icon set; follows the system dark theme by default
    selected: Boolean = isSystemInDarkTheme()
) {
    // Width follows screenWidthDp, so a 360dp screen gives 144dp cards, and the 12dp end padding
    // is taken from inside that width.
    val width = (LocalConfiguration.current.screenWidthDp * 0.4).dp
    // Both icons switch on the same flag, so the stepper's minus and plus always come from one
    // set.
    val removeIconRes = if (selected) {
        R.drawable.ic_remove1
    } else {
        R.drawable.ic_remove
    }
    val addIconRes = if (selected) {
        R.drawable.ic_add1
    } else {
        R.drawable.ic_add
    }
    CardUK(
        modifier = Modifier.width(width).padding(end = 12.dp),
        elevation = c2_2.l(62, 0, currentComposer),
        content = {
            ProductCardContent(
                image,
                name,
                description,
                quantity,
                available,
                readOnly,
                compact,
                addToCart,
                removeToCart,
                removeIconRes,
                quantityText,
                increaseProductQuantity,
                addIconRes,
                buttonText
            )
        }
    )
}
