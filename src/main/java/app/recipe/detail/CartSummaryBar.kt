/*
 * Draws a full-width bottom bar: an optional pair of summary rows (total and savings) stacked
 * above one action button that calls onAddToCart. showSummary decides whether the rows are
 * composed at all. promoText decides which form of ActionButton is used: a content-based one built
 * from price and promoTitle, or a text one labelled addToCartButton. The caller's modifier styles
 * only the outer column; the inner rows and the button build their own modifiers from scratch.
 */
package app.recipe.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.F_2
import androidx.compose.material3.Text
import androidx.compose.material3.c2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors
import app.ui2.ActionButton

@Composable
fun CartSummaryBar(
    modifier: Modifier,
    showSummary: Boolean,
    sumLabel: String,
    economyLabel: String,
    sumAmount: String,
    price: String,
    promoText: String?,
    promoTitle: String,
    economyAmount: String,
    addToCartButton: String,
    onAddToCart: () -> Unit
) {
    Column(
        modifier = modifier
            .background(c2_2.o.p, RectangleShape)
            .fillMaxWidth()
    ) {
        // When showSummary is false, the rows are not composed and reserve no space, so the bar
        // shrinks to just the button.
        if (showSummary) {
            Column {
                // SpaceBetween pushes the label to the left edge and the amount to the right. Only
                // this row gets 10dp vertical padding, so the economy row below sits directly
                // under it with horizontal padding only.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = sumLabel,
                        color = ThemeColors.primaryText(c2_2.o),
                        fontWeight = L0.i_2.e,
                        style = c2_2.q.n
                    )
                    Text(
                        text = sumAmount,
                        color = ThemeColors.primaryText(c2_2.o),
                        fontWeight = L0.i_2.e,
                        style = c2_2.q.n
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = economyLabel,
                        color = ThemeColors.secondaryText(c2_2.o),
                        fontWeight = L0.i_2.f,
                        style = c2_2.q.n
                    )
                    // Unlike the sum row, where both texts share the primary text color, the
                    // economy amount takes its color from c2_2.o.j rather than from its label's
                    // color.
                    Text(
                        text = economyAmount,
                        color = c2_2.o.j,
                        fontWeight = L0.i_2.f,
                        style = c2_2.q.n
                    )
                }
            }
        }

        // Both branches share this modifier, so the button keeps its 48dp height and 16dp margin
        // on every side whether or not a promo applies.
        val buttonModifier = Modifier
            .padding(16.dp)
            .height(48.dp)
            .fillMaxWidth()

        // Only null or "" counts as no promo, so a blank value such as " " still takes the promo
        // branch. promoText is only tested here and never displayed; this branch shows price and
        // promoTitle and ignores addToCartButton.
        if (!promoText.isNullOrEmpty()) {
            ActionButton(
                modifier = buttonModifier,
                onClick = onAddToCart,
                content = AddToCartContent(price, promoTitle)
            )
        } else {
            // The plain branch passes its colors explicitly as four values, the third taken from
            // ThemeColors.disabledContainer.
            ActionButton(
                modifier = buttonModifier,
                onClick = onAddToCart,
                text = addToCartButton,
                colors = F_2(
                    c2_2.o.a,
                    c2_2.o.b,
                    ThemeColors.disabledContainer(c2_2.o),
                    c2_2.o.p
                )
            )
        }
    }
}
