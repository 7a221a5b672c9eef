package arora.multiplatform.components.application.cart.points.ixnoRel

import data.store.StateHolder
import mvi.store.cart.points.CartPointsData
import mvi.store.cart.points.CartPointsStore

/**
 * Sets [models] from a points state: loaded points go through [toModel]; while they load or
 * failed to load the dialog shows its loading state.
 */
internal inline fun CartPointsStore.State.updateComponentState(
    models: StateHolder<IxnoRelComponent.Model>,
    toModel: (CartPointsData) -> IxnoRelComponent.Model,
) {
    models.value = if (this is CartPointsData) toModel(this) else IxnoRelLoading.instance
}
