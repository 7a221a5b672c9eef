/*
 * Starts a favorites load, then merges the favorites and cart states into one stream and collects
 * it, suspending for as long as collection runs.
 */
package app.favorites

import arora.multiplatform.components.application.cabinet.components.favorites.DefaultUserFavoritesComponent
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesStateCollector
import arora.multiplatform.components.application.cabinet.components.favorites.FavoritesStateMapper
import kotlinx.coroutines.flow.combine
import mvi.store.user.favorites.LoadFavoritesIntent

class FavoritesStateObserver(
    private val component: DefaultUserFavoritesComponent,
) {
    suspend operator fun invoke() {
        component.favoritesStore.dispatch(LoadFavoritesIntent)
        val fresh = component.favoritesStore.state
        val cartState = component.cartStore.state
        // combine waits until both flows have emitted, then maps the latest pair each time either
        // one changes.
        val browse = fresh.combine(cartState, FavoritesStateMapper(component))
        browse.collect(FavoritesStateCollector(component))
    }
}
