package app.product.details

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.image.NetworkImage
import cart.quarter.AddToCartData
import cart.quarter.CartComponent

/**
 * The quarter screen's product grid: one card per product that may fill a quarter (image, name,
 * price), outlined in the secondary colour while placed; a tap puts it in or takes it out of a
 * quarter (CartComponent.onQuarterClicked).
 */
fun LazyGridScope.productCards(state: AddToCartData, component: CartComponent) {
    items(count = state.products.size, key = { state.products[it].itemId }) { index ->
        val item = state.products[index]
        val shape = RoundedCornerShape(8.dp)
        Column(
            Modifier
                .padding(4.dp)
                .border(1.dp, if (item.isSelected) MaterialTheme.colorScheme.secondary else Color.Transparent, shape)
                .clickable { component.onQuarterClicked(item) }
                .padding(4.dp)
        ) {
            NetworkImage(item.image, item.name, Modifier.fillMaxWidth().aspectRatio(1f))
            Text(item.name, style = MaterialTheme.typography.bodyMedium)
            Text(item.price, style = MaterialTheme.typography.bodySmall)
        }
    }
}
