/*
 * Bundles nine text strings into one immutable value that is encoded and decoded as a single
 * object.
 */
package localization

import kotlinx.serialization.Serializable

/**
 * Each of the nine keys must be present in decoded input.
 */
@Serializable
data class RanksDetailsLocalization (
    val title: String,
    val yourDiscount: String,
    val youCanPayYourFavoriteDishes: String,
    val howToGetBonusPoints: String,
    val info: String,
    val happyOrders: String,
    val priceString: String,
    val maxRankTitle: String,
    val maxRankInfo: String
)
