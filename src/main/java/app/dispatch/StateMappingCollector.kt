package app.dispatch

import app.cart.state.CartComponent
import app.cart.state.toCartScreenState
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.stories.toStoriesModel
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.FlowCollector
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderTerminal.OrderTerminalStoreImpl
import mvi.store.order.orderTerminal.toOrderTerminalState
import mvi.store.restaurant.stocks.StocksStore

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

            // the order terminal store: client state -> the order's terminal, on the selected restaurant
            22 -> {
                val store = target as OrderTerminalStoreImpl
                downstream.emit((value as ClientStateStore.State).toOrderTerminalState(store.restaurantStore.state.value))
            }

            // the stories: stocks store state -> stories model, opened at the component's story
            26 -> {
                val component = target as DefaultStoriesComponent
                downstream.emit((value as StocksStore.State).toStoriesModel(component.selectedStoryId))
            }

            else -> error("StateMappingCollector: no mapping for kind $kind")
        }
    }
}
