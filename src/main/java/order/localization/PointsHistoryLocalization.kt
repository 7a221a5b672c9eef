/*
 * Holds the strings for a points history screen: empty-state texts, a title, a points label, and
 * one label for each kind of points operation, such as wallet refills, coupons and guest
 * categories.
 */
package order.localization

import kotlinx.serialization.Serializable

/**
 * Each of the 22 properties is a String with no default, so the generated serializer requires
 * every key and decoding fails when any key is missing.
 */
@Serializable
data class PointsHistoryLocalization(
    val emptyHistory: String,
    val emptyInfo: String,
    val returnToMenu: String,
    val title: String,
    val points: String,
    val abortOrder: String,
    val automaticRefillWallet: String,
    val cancelPayFromWallet: String,
    val cancelRefillWalletFromOrder: String,
    val closeOrder: String,
    val couponActivation: String,
    val discountSum: String,
    val payFromWallet: String,
    val refillWallet: String,
    val refillWalletFromApi: String,
    val refillWalletFromOrder: String,
    val removeGuestCategory: String,
    val resetAutomaticRefillWallet: String,
    val resetRefillWallet: String,
    val setGuestCategory: String,
    val welcomeBonus: String,
    val other: String,
)
