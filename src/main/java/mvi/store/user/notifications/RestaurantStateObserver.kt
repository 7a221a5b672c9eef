/*
 * Turns each combined restaurant and cabinet update into a notifications reload, unless
 * authorization is still pending.
 */
package mvi.store.user.notifications

import app.auth4.AuthState as CabinetState
import app.auth4.Authorized
import app.auth4.Loading as Pending
import app.auth4.Unauthorized as Guest
import mvi.store.restaurant.selectedRestaurant.RestaurantStore

/** Requests a notifications reload depending on the cabinet state */
class RestaurantStateObserver(private val store: NotificationsStoreImpl) {

    suspend operator fun invoke(
        restaurantState: RestaurantStore.State,
        cabinetState: CabinetState
    ) {
        // Both authorized and guest users get a Refresh on every combined emission; Pending waits
        // for the next change.
        when (cabinetState) {
            is Authorized -> store.dispatch(Refresh)
            Guest -> store.dispatch(Refresh)
            Pending -> return
        }
    }
}
