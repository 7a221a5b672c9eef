/*
 * Immutable menu option that fulfils Option: id, name and description are public properties, and
 * the rest of the contract is answered by accessor methods over private fields.
 */
package app.nomenclature.items

import feature.nomenclature.api.Macros
import feature.nomenclature.api.Option
import inapp.action.MediaAction
import measure.Measure
import ui.util.CornerRadii

/**
 * As a data class, equals and hashCode cover every constructor field, private ones included.
 */
data class OptionImpl(
    override val id: String,
    private val active: Boolean,
    private val inStopList: Boolean,
    private val title: String,
    override val name: String,
    override val description: String?,
    private val productDescription: String?,
    private val isDefault: Boolean,
    private val price: Double,
    private val priceInPoints: Double,
    private val weight: Double,
    private val macros: CornerRadii?,
    private val measure: Measure?,
    private val imageSmall: MediaAction,
    private val imageBig: MediaAction?,
) : Option {
    override fun price(): Double = price
    override fun inStopList(): Boolean = inStopList
    /**
     * The stored CornerRadii value is handed back directly as the Macros result.
     */
    override fun macros(): Macros? = macros
    override fun productDescription(): String? = productDescription
    override fun isDefault(): Boolean = isDefault
    override fun imageBig(): MediaAction? = imageBig
}
