/*
 * Holds one product entry. The quantity reducers change its quantity only through copy.
 */
package app.ralmeNo

import app.enums.SplitMode

data class RalmeNoItem(
    val id: String,
    val name: String,
    val apiType: SplitMode,
    val price: Double,
    val priceString: String?,
    val composition: String?,
    val image: String,
    val quantity: Int,
    val option: Map<Any?, Any?>?,
    val removed: Boolean
)
