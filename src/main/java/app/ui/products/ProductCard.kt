/*
 * Wraps one product in a clickable card that is two fifths of the screen wide and hands the
 * drawing to ProductCardContent. It picks light or dark variants of the four cart icons from
 * darkTheme, which defaults to isDarkTheme() but can be passed in, and passes every callback
 * through unchanged.
 */
package app.ui.products

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import cards.CardUK
import pro.arora.mobile.multiplatform.R as Res

@Composable
fun ProductCard(
    image: String,
    name: String,
    composition: String,
    quantityText: String,
    quantity: Int,
    compact: Boolean,
    addToCart: () -> Unit,
    removeToCart: () -> Unit,
    onClick: () -> Unit,
    increaseProductQuantity: () -> Unit,
    darkTheme: Boolean = isDarkTheme(),
    unavailable: Boolean
) {
    // In each of the four icon pairs, the _white variant is the one used when darkTheme is true.
    val iconRes = if (darkTheme) {
        Res.drawable.cart_add2_white
    } else {
        Res.drawable.cart_add2
    }
    val removeIconRes = if (darkTheme) {
        Res.drawable.cart_remove_white
    } else {
        Res.drawable.cart_remove
    }
    val addIconRes = if (darkTheme) {
        Res.drawable.shopping_cart_white
    } else {
        Res.drawable.shopping_cart
    }
    val increaseIconRes = if (darkTheme) {
        Res.drawable.cart_add_white
    } else {
        Res.drawable.cart_add
    }

    // Width is screenWidthDp times 0.4, so on a 360dp-wide screen each card is 144dp, with 12dp of
    // end padding after it.
    CardUK(
        modifier = Modifier
            .width((LocalConfiguration.current.screenWidthDp * 0.4).dp)
            .padding(end = 12.dp),
        onClick = onClick
    ) {
        // ProductCardContent is a plain class, so its content is drawn by calling invoke with the
        // card content's receiver as the column scope.
        ProductCardContent(
            name = name,
            quantity = quantity,
            unavailable = unavailable,
            imageUrl = image,
            compact = compact,
            iconRes = iconRes,
            onRemoveFromCart = removeToCart,
            removeIconRes = removeIconRes,
            quantityText = quantityText,
            onIncreaseQuantity = increaseProductQuantity,
            increaseIconRes = increaseIconRes,
            onAddToCart = addToCart,
            addIconRes = addIconRes
        ).invoke(this)
    }
}
