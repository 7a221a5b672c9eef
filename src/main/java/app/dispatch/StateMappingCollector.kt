package app.dispatch

import app.cart.state.CartComponent
import app.cart.state.toCartScreenState
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.CartStore

/**
 * Flow collector that maps each value of a store state for [target] and hands the result on to
 * [downstream]; [kind] selects the mapping.
 */
class StateMappingCollector<T>(
    private val kind: Int,
    private val downstream: FlowCollector<Any?>,
    private val target: Any,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (kind) {
            // the cart state component: cart store state -> cart screen state
            20 -> {
                val component = target as CartComponent
                downstream.emit(
                    (value as CartStore.State).toCartScreenState(component.localization as LocalizationProvider)
                )
            }

            else -> error("StateMappingCollector: no mapping for kind $kind")
        }
    }
}
