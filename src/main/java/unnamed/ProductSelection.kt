/*
 * Holds the view state for a product being configured: the base product, the picked option, the
 * count for each chosen modifier, the price as a number and as display text, the add-to-cart
 * button state, images, naming fields and the labels the screen shows. It is a ViewState subtype,
 * and its toString prints every field under the name Data instead of the class name.
 */
package unnamed

import app.ingredient.RemovableIngredient
import model.modifier.UIModifier
import model.modifier.UIOption
import solvelio.ProductMacrosLocalization

/**
 * As a data class, its equals and copy cover every constructor field, so a change to the selection
 * is made by copying with new values. activeOption, customName, name and removableIngredients may
 * be null.
 */
data class ProductSelection(
    val baseProduct: ConstructorProduct2,
    val activeOption: UIOption?,
    // Each chosen modifier with its count, as the component and ModifiersUtils read it.
    val activeModifiers: Map<UIModifier, Int>,
    val totalPrice: Double,
    val priceForUi: String,
    val addToCartButtonEnabled: Boolean,
    val images: List<String>,
    val costLabel:String,
    val addToCartLabel:String,
    val customName: String?,
    val canReName: Boolean,
    val name: String?,
    val placeholder:String,
    val productMacrosLocalization: ProductMacrosLocalization,
    val addIngredientsLabel: String,
    val removableIngredients: List<RemovableIngredient>?,
    val removableIngredientsLabel: String,
    val inStopListLabel: String,
    val maxCount: Int
    ): ViewState() {
    // Printed under the view state name "Data"
    override fun toString(): String =
        "Data(baseProduct=$baseProduct, activeOption=$activeOption, activeModifiers=$activeModifiers, " +
            "totalPrice=$totalPrice, priceForUi=$priceForUi, addToCartButtonEnabled=$addToCartButtonEnabled, " +
            "images=$images, costLabel=$costLabel, addToCartLabel=$addToCartLabel, customName=$customName, " +
            "canReName=$canReName, name=$name, placeholder=$placeholder, " +
            "productMacrosLocalization=$productMacrosLocalization, addIngredientsLabel=$addIngredientsLabel, " +
            "removableIngredients=$removableIngredients, removableIngredientsLabel=$removableIngredientsLabel, " +
            "inStopListLabel=$inStopListLabel, maxCount=$maxCount)"
}
