/*
 * Derives the loading flag and the selected settings from any RestaurantStore.State.
 */
package mvi.store.restaurant.selectedRestaurant

import app.auth.RestaurantSettings

object StateUtils {
    @JvmStatic
    fun isLoading(state: RestaurantStore.State): Boolean {
        // && binds tighter than ||, so a DataState counts as loading only while its loading flag
        // is true.
        return state is Loading || state is DataState && state.loading
    }

    @JvmStatic
    fun getSelectedDetails(state: RestaurantStore.State): RestaurantSettings {
        return state.data.selectedRestaurant!!.settings
    }
}
