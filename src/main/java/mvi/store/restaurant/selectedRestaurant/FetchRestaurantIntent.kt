package mvi.store.restaurant.selectedRestaurant

/** Asks the store to fetch the selected restaurant's message for all its terminals. */
data object FetchRestaurantIntent : RestaurantStore.Intent
