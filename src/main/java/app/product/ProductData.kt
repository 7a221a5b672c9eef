/*
 * Gathers what is shown for one product into a single ResultState case: the Product2 record,
 * prices as ready-made strings, nutrition, the selected option and modifiers, cart, timer and
 * set-pricing state, and display labels. Only compositionText is derived; every other value is
 * stored as passed in.
 */
package app.product

import model.modifier.UIOption
import nutrition.NutritionInfo

/**
 * Seven properties have defaults, such as maxCount 99 and hasAttachedModifiers true, so callers
 * and copy() may leave them out. The composition property here is separate from
 * product.composition, and compositionText never reads it.
 */
data class ProductData(
    val product: Product2,
    val imageRatio: Double,
    val macros: NutritionInfo?,
    val composition: String?,
    val price: String,
    val modifiedPrice: String?,
    val addToCartModifiedPrice: String?,
    val modifiersGroups: List<*>?,
    val activeOption: UIOption?,
    val activeModifiers: Map<*, *> = emptyMap<Any, Any>(),
    val localization: Localization,
    val addToCartInProgress: Boolean = false,
    val discountProductId: String?,
    val timer: String?,
    val timerLabel: String,
    val costLabel: String,
    val addToCartLabel: String,
    val addToCartButtonSyroZa: String?,
    val addToCartButtonSyroZaEnabled: Boolean,
    val syroZaOldPrice: String?,
    val removableIngredients: List<*>,
    val selectedRemovableIngredients: List<*> = emptyList<Any>(),
    val removableIngredientsLabel: String,
    val inStopListLabel: String,
    val showAddToFavoritesButton: Boolean = false,
    val setProducts: List<*>,
    val allPriceWithoutSet: String?,
    val allPriceWithoutSetLabel: String,
    val economyLabel: String,
    val economy: String?,
    val showEconomy: Boolean,
    val addToCartSetButton: String,
    val hasAttachedModifiers: Boolean = true,
    val maxCount: Int = 99,
    val syroZaInfoMessage: String,
    val showSyroZaInfoMessage: Boolean = false,
) : ResultState() {

    /**
     * Recomputed on each read. A selected option with a non-null composition wins; otherwise it
     * falls back to the product's composition, and it is null when both are null. For example,
     * with activeOption null it returns product.composition.
     */
    val compositionText: String?
        get() = activeOption?.composition ?: product.composition

    /**
     * Prints under the name Data and lists every constructor property in declaration order.
     * compositionText is left out because it is not a constructor property, and data-class
     * equality ignores it as well.
     */
    override fun toString(): String =
        "Data(product=$product, imageRatio=$imageRatio, macros=$macros, composition=$composition, " +
            "price=$price, modifiedPrice=$modifiedPrice, addToCartModifiedPrice=$addToCartModifiedPrice, " +
            "modifiersGroups=$modifiersGroups, activeOption=$activeOption, activeModifiers=$activeModifiers, " +
            "localization=$localization, addToCartInProgress=$addToCartInProgress, " +
            "discountProductId=$discountProductId, timer=$timer, timerLabel=$timerLabel, costLabel=$costLabel, " +
            "addToCartLabel=$addToCartLabel, addToCartButtonSyroZa=$addToCartButtonSyroZa, " +
            "addToCartButtonSyroZaEnabled=$addToCartButtonSyroZaEnabled, " +
            "syroZaOldPrice=$syroZaOldPrice, removableIngredients=$removableIngredients, " +
            "selectedRemovableIngredients=$selectedRemovableIngredients, " +
            "removableIngredientsLabel=$removableIngredientsLabel, inStopListLabel=$inStopListLabel, " +
            "showAddToFavoritesButton=$showAddToFavoritesButton, setProducts=$setProducts, " +
            "allPriceWithoutSet=$allPriceWithoutSet, allPriceWithoutSetLabel=$allPriceWithoutSetLabel, " +
            "economyLabel=$economyLabel, economy=$economy, showEconomy=$showEconomy, " +
            "addToCartSetButton=$addToCartSetButton, hasAttachedModifiers=$hasAttachedModifiers, " +
            "maxCount=$maxCount, syroZaInfoMessage=$syroZaInfoMessage, " +
            "showSyroZaInfoMessage=$showSyroZaInfoMessage)"

}
