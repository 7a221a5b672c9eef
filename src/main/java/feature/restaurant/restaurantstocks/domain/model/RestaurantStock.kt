package feature.restaurant.restaurantstocks.domain.model

import inapp.action.MediaAction

/**
 * A stock (promotion) of the restaurant, as the repository maps it from `api/json/action`.
 * [description] is the mobile text when the server gives one; [isShownAtMain] marks the stocks the
 * menu page shows.
 */
data class RestaurantStock(
    val id: String,
    val teaser: String,
    val description: String,
    val title: String,
    val isShownAtMain: Boolean,
    val weight: Int,
    val bannerImage: MediaAction?,
    val imageSmallEventInfo: MediaAction?,
    val tags: List<RestaurantStockTag>,
    val promocode: String?,
    val imageEventStoriesInfo: MediaAction?,
)

/** A label of a stock. */
data class RestaurantStockTag(
    val labelKey: String,
    val labelTitle: String,
    val id: String,
)

/** The stores name the stock by this name. */
typealias Stock = RestaurantStock
