/*
 * A selectable option whose price, stop-list flag, macros, default flag and image come from
 * functions rather than properties.
 */
package feature.nomenclature.api

import inapp.action.MediaAction

interface Option {
    val id: String
    val name: String
    val description: String?
    /**
     * A Double, like ProductInList.price.
     */
    fun price(): Double
    fun inStopList(): Boolean
    fun macros(): Macros?
    fun productDescription(): String?
    fun isDefault(): Boolean
    fun imageBig(): MediaAction?
}
