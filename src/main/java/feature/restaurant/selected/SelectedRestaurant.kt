/*
 * Bundles a restaurant with its terminals, DalleMexConfiguration and settings into one value with
 * generated equality and copy.
 */
package feature.restaurant.selected

import app.auth.RestaurantSettings
import app.delivery.DalleMexConfiguration
import app.restaurant.RestaurantTerminal
import app.restaurant.model.Restaurant

data class SelectedRestaurant(
    val restaurant: Restaurant,
    val terminals: List<RestaurantTerminal>,
    val dalleMex: DalleMexConfiguration,
    val settings: RestaurantSettings,
)
