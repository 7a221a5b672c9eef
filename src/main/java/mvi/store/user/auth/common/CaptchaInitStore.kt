package mvi.store.user.auth.common

import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.cabinet.CabinetStore

/**
 * Base of the password and SMS login stores: holds the restaurant and cabinet stores they share.
 */
abstract class CaptchaInitStore(
    protected val restaurantStore: RestaurantStore,
    protected val cabinetStore: CabinetStore,
)
