/*
 * Places the product layout inside a CardUK that fills the available width with a 4 dp outer
 * margin, and forwards all five strings unchanged.
 */
package app.card2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import androidx.compose.runtime.currentComposer
import cards.CardUK

@Composable
fun ProductCard(
    image: String,
    title: String,
    subtitle: String?,
    price: String,
    quantity: String
) {
    CardUK(
        modifier = androidx.compose.foundation.layout.i0_2.s(Modifier.fillMaxWidth()).padding(4.dp),
        elevation = androidx.compose.material3.c2_2.l(62, 0, currentComposer)
    ) {
        // The content runs in the card's column scope, which is why ProductCardContent is declared
        // on ColumnScope.
        ProductCardContent(image, title, subtitle, price, quantity)
    }
}
