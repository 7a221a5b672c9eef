/*
 * Bundles localized text strings into one immutable value that kotlinx.serialization encodes and
 * decodes, each property keyed by its own name.
 */
package localization

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding input that lacks any of these keys fails.
 */
@Serializable
data class CabinetLocalization(
    val title: String,
    val emptyProfileNamePlaceholder: String,
    val yourData: String,
    val logout: String,
    val yourPoints: String,
    val moreDetails: String,
    val letterPoint: String,
    val rankTitle: String,
    val yourAddresses: String,
    val yourAddressesLittle: String,
    val orderHistory: String,
    val favorites: String,
    val ralmeNo: String,
    val braviLin: String,
    val obteRix: String,
    val favoritesPlaceholder: String,
    val toMenu: String,
    val notAvailable: String,
    val version: String,
)
