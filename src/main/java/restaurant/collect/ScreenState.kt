package restaurant.collect

import app.restaurant5.OurRestaurant

/**
 * The state of the store of the app's own restaurants: the restaurants as loaded.
 */
data class ScreenState(
    val restaurants: List<OurRestaurant>,
)
