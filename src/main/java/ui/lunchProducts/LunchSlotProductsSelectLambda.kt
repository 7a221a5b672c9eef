package ui.lunchProducts

import androidx.compose.runtime.Composable
import app.ui.card.LunchSlotProductsSelect
import arora.multiplatform.components.application.menu.productDetails.lunch.LunchSlotProductsSelectComponent

// Content shown for the active lunch slot child
val LunchSlotProductsSelectLambda: @Composable (LunchSlotProductsSelectComponent) -> Unit = { child ->
    LunchSlotProductsSelect(child)
}
