/*
 * Mirrors the restaurant store into the reservation state. Each emitted state becomes a list of
 * Restaurant entries, keeps the earlier selection if its id is still present, and otherwise
 * selects a lone restaurant. The observe call suspends while collection runs.
 */
package app.di11

import kotlinx.coroutines.launch

 class RestaurantsObserver(
    private val presenter: ReservationSlotComponentImpl
) {
     suspend fun observe() {
         presenter.restaurantStoreLazy.value.state.collect { restaurantState ->
             with(presenter) {
                 val restaurants = restaurantState.filialList.map { filial ->
                     Restaurant(
                         id = filial.id.toString(),
                         name = filial.name
                     )
                 }
                 val selectedId: String? = presenter.getSelectedRestaurantId()
                 // Example: selected id "7" absent from a list of two gives null. The same id
                 // absent from a list of one selects that single entry.
                 val updatedSelected = selectedId?.let { id ->
                     restaurants.find { it.id == id }
                 } ?: if (restaurants.size == 1) restaurants.first() else null
                 presenter.scope.launch {
                     mutableState.update {
                         state.value.copy(
                             restaurants = restaurants,
                             selectedRestaurant = updatedSelected
                         )
                     }
                 }
             }
         }
     }
}
