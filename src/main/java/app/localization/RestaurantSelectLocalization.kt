/*
 * Holds the restaurant selection screen's text as one serializable record.
 */
package app.localization

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key must appear when decoding.
 */
@Serializable
data class RestaurantSelectLocalization(
    val selectRestaurant: String,
    val errorMessage: String,
    val retryButton: String,
    val save: String,
    val back: String,
    val searchPlaceholder: String,
    val cancelSearchButton: String,
    val cityLabel: String,
    val changeButton: String
)
