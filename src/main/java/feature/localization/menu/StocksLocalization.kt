/*
 * Bundles seven stock and promocode texts into one serializable record; with no defaults, each key
 * must be present when decoded.
 */
package feature.localization.menu

import kotlinx.serialization.Serializable

@Serializable
data class StocksLocalization(
    val title: String,
    val openStocksScreenButton: String,
    val moreDetailsButton: String,
    val promocodeLabel: String,
    val promocodeButton: String,
    val successApplyPromocode: String,
    val copyMessage: String
)
