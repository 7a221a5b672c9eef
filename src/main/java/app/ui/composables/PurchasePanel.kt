/*
 * Draws a full-width, surface-colored panel with a price row above a quantity stepper and an
 * add-to-cart button placed side by side. The panel holds no state of its own and only forwards
 * taps to onPlusClick, onMinusClick and onAddToCart. The caller must update quantity and recompose
 * for a change to show. When oldPrice is non-empty, two prices appear in place of one.
 */
package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.components.Separator
import buttons.PrimaryButton
import theme.getDisabledColor
import theme.getPrimaryColor
import theme.getSecondaryColor
import theme.getTertiaryColor

/**
 * quantity and maxQuantity go to QuantityStepper unchanged, while enabled goes to the stepper and
 * also to PrimaryButton as loading.
 */
@Composable
fun drawPurchasePanel(
    modifier: Modifier,
    priceLabel: String,
    price: String,
    oldPrice: String? = null,
    quantity: Int,
    maxQuantity: Int,
    buttonLabel: String,
    enabled: Boolean,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    onAddToCart: () -> Unit,
) {
    // The caller's modifier comes first in the chain, so any padding or size it sets applies
    // outside this background.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RectangleShape
            )
            .fillMaxWidth(),
    ) {
        // Separator lies outside the 16 dp padding, so it spans the panel edge to edge above the
        // content.
        Separator()
        Column(modifier = Modifier.padding(16.dp)) {
            // SpaceBetween pins the price label to the start and the price text or price group to
            // the end.
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = priceLabel,
                    color = MaterialTheme.colorScheme.getPrimaryColor(),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A null oldPrice and an empty oldPrice both fall through to the single-price
                // branch.
                if (!oldPrice.isNullOrEmpty()) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The isNullOrEmpty contract smart-casts oldPrice to String here. It is
                        // drawn bold in the secondary color, the same look the single price gets
                        // below.
                        Text(
                            text = oldPrice,
                            color = MaterialTheme.colorScheme.getSecondaryColor(),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyLarge
                        )
                        // price is struck through with LineThrough in the smaller labelMedium
                        // style and the tertiary color.
                        Text(
                            text = price,
                            color = MaterialTheme.colorScheme.getTertiaryColor(),
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.LineThrough,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }
                } else {
                    Text(
                        text = price,
                        color = MaterialTheme.colorScheme.getSecondaryColor(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            // Weights 2f and 3f split the width left after the 16 dp gap. For example, 376 dp
            // leaves 360 dp, which gives 144 dp to the stepper and 216 dp to the button.
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The callbacks are wrapped in lambdas that only forward to onPlusClick and
                // onMinusClick. The limit is passed on as maxInCart.
                QuantityStepper(
                    modifier = Modifier.weight(2f),
                    count = quantity,
                    enabled = enabled,
                    onAddModifier = { onPlusClick() },
                    onRemoveModifier = { onMinusClick() },
                    maxInCart = maxQuantity
                )
                // The same enabled value given to the stepper becomes PrimaryButton's loading
                // flag. The disabled colors use getDisabledColor for the container with
                // surface-colored content, and the button is fixed at 48 dp tall.
                PrimaryButton(
                    modifier = Modifier.weight(3f).height(48.dp),
                    onClick = {
                        onAddToCart()
                    },
                    loading = enabled,
                    colors = ButtonColors(
                        containerColor = MaterialTheme.colorScheme.primary,
                        contentColor = MaterialTheme.colorScheme.onPrimary,
                        disabledContainerColor = MaterialTheme.colorScheme.getDisabledColor(),
                        disabledContentColor = MaterialTheme.colorScheme.surface,
                    )
                ) { Text(buttonLabel) }
            }
        }
    }
}
