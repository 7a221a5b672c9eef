package app.product

import app.catalog.CatalogProduct
import app.nutrition.NutritionInfo

/**
 * A product card's content: its title, formatted price, nutrition, modifier groups and the chosen
 * options ([selections]); [isReset] asks the next update to clear the selections.
 */
data class ProductCardContent(
    val title: String,
    val price: String,
    val nutrition: NutritionInfo?,
    val modifiers: List<*>,
    val product: CatalogProduct?,
    val selections: Map<*, *>,
    val isReset: Boolean,
) : ProductCardState
