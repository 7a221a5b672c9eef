package arora.multiplatform.components.application.cart.points

import data.store.StateHolder
import mvi.store.cart.CartStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.PointsErrorState
import mvi.store.cart.points.CartPointsData as PointsData

/**
 * Sets [models] from a (points state, cart state) pair: loaded points go through [toModel], a
 * points error becomes [CartPointsError]; while the points load the block keeps what it shows.
 */
internal inline fun Pair<CartPointsStore.State, CartStore.State>.updateComponentState(
    models: StateHolder<CartPointsComponent.Model>,
    toModel: (PointsData, CartStore.State) -> CartPointsComponent.Model,
) {
    models.value = when (val points = first) {
        is PointsData -> toModel(points, second)
        is PointsErrorState -> CartPointsError(points.message)
        else -> return
    }
}
