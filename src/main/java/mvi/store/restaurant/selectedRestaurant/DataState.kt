/*
 * Holds the loaded restaurant map and the current selection as a RestaurantStore.State. Its
 * derived properties delegate to StateUtils, so the state types share one computation.
 */
package mvi.store.restaurant.selectedRestaurant

import app.restaurant.model.Restaurant
import feature.restaurant.selected.SelectedRestaurant

/** [RestaurantStore.State] of loaded data */
data class DataState(
    /** Background loading */
    val loading: Boolean,

    /** Loaded restaurants to pick from */
    val restaurants: Map<String, Restaurant>,

    /** Selected restaurant */
    val selectedRestaurant: SelectedRestaurant?,

    val restaurantChanging: Boolean,
) : RestaurantStore.State {

    override val isLoading get() = StateUtils.isLoading(this)
    /**
     * This throws when selectedRestaurant is null, because StateUtils unwraps it with !!.
     */
    override val selectedDetails get() = StateUtils.getSelectedDetails(this)
    override val data get() = this

    override fun toString(): String =
        "Data(loading=$loading, restaurants=$restaurants, selectedRestaurant=$selectedRestaurant, restaurantChanging=$restaurantChanging)"
}
