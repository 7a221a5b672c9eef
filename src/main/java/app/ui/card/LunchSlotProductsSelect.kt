/*
 * Draws the sheet for one lunch slot from the component's product model: the slot name as a title,
 * then one card per slot product inside a scrolling column. The outline on each card comes from
 * the product's own selected flag, and a tap hands that product to LunchSlotSelectAction.
 */
package app.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.textPrimary

/**
 * The sheet of one lunch slot: its name over a card per product of the slot (image, name and
 * composition), the chosen one outlined; a tapped card becomes the slot's choice.
 */
@Composable
fun LunchSlotProductsSelect(component: LunchSlotProductsSelectComponent) {
    // subscribeAsState turns the component's value into Compose state, so each new value redraws
    // the whole sheet.
    val model = component.getProducts().subscribeAsState().value
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(
            text = model.lunchSlot.name,
            modifier = Modifier.padding(bottom = 8.dp),
            color = MaterialTheme.colorScheme.textPrimary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleLarge
        )
        // Cards keep the order of slotProducts, and an empty list leaves only the title. Nothing
        // here limits the outline to a single card.
        for (product in model.lunchSlot.slotProducts) {
            // Every card is always enabled. The outline changes only when the component publishes
            // new products.
            InfoCard(
                imageUrl = product.image,
                title = product.name,
                subtitle = product.composition,
                enabled = true,
                selected = product.selected,
                onClick = { LunchSlotSelectAction(component, product, 0).invoke() }
            )
        }
    }
}
