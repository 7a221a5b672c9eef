package loaders

import kotlinx.coroutines.launch
import mvi.store.cart.points.CabinetEffectCollector
import mvi.store.cart.points.CartPointsStoreImpl
import mvi.store.cart.points.loadPoints

/** Start of the cart points store: the first load, then the cabinet's effects for as long as the scope lives. */
class InitializeCoroutine(
    private val store: CartPointsStoreImpl,
) {
    suspend operator fun invoke() {
        store.scope.launch { loadPoints(store) }
        store.cabinetStore.getEffects().collect(CabinetEffectCollector(store))
    }
}
