package cart

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.getPrimaryColor

/**
 * A product's add control on a card: the count already in the cart, or a plus while there is none;
 * a tap adds one. While busy it takes no taps.
 */
@Composable
fun QuantityButton(quantity: Int, onAddClick: () -> Unit, busy: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(enabled = !busy, onClick = onAddClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = if (quantity > 0) quantity.toString() else "+",
            color = getPrimaryColor(MaterialTheme.colorScheme),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
