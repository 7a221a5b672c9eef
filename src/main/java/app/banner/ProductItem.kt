/*
 * Product entry treated as a Banner, carrying display text, price, stock and option data, with
 * kind also passed to Banner.
 */
package app.banner

import app.enums.SplitMode
import app.product.RecipeType
import java.util.ArrayList

class ProductItem(
    id: String,
    groupId: String,
    val name: String,
    val subtitle: String,
    val image: String,
    val price: String,
    val badge: String,
    val buttonText: String,
    val buttonTextRow: String,
    val enabled: Boolean,
    val soldButtonText: String,
    val sold: Boolean,
    val kind: Int,
    val attributes: ArrayList<Any>,
    val options: List<Any?>,
    val sku: String,
    val code: String,
    val productDescriptionType: RecipeType,
    val quantity: Int,
    val inStock: Boolean,
    val slotLabel: String,
) : Banner(id, kind) {

    /**
     * kind is read as a SplitMode ordinal, so a value outside SplitMode.entries throws here. Only
     * Default, Constructor and BigConstructor count as standard.
     */
    fun hasStandardKind() =
        when (SplitMode.entries[kind]) {
            SplitMode.Default, SplitMode.Constructor, SplitMode.BigConstructor -> true
            else -> false
        }
}
