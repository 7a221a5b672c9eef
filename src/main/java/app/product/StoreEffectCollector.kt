/*
 * Adapts two store streams onto one collector, chosen by kind. Favorites states become ErrorState
 * or IdleState, or Unit after a product reload, and go to the delegate. SyroZaStore timer ticks
 * rewrite the component's state through DiscountEffectMapper. Both paths end in exactly one
 * delegate emission per value.
 */
package app.product

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.restaurant.syroZa.SyroZaStore
import mvi.store.restaurant.syroZa.OnTimerTick
import mvi.store.user.favorites.FavoritesErrorState
import mvi.store.user.favorites.FavoritesIdleState
import mvi.store.user.favorites.FavoritesLoadedState
import mvi.store.user.favorites.FavoritesStore
import app.util.updateStateValue

// kind 0 maps favorites states, any other kind handles discount timer effects
class StoreEffectCollector(
    private val delegate: FlowCollector<Any?>,
    private val viewModel: ProductDetailsComponent,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if a value is not a favorites state; the when
                // then covers the three known states.
                val state = value as FavoritesStore.State
                val mapped = when (state) {
                    is FavoritesLoadedState -> {
                        // A loaded favorites state reloads the product (its answer carries the
                        // favourite mark) and forwards Unit rather than a mapped state.
                        viewModel.productStore.load(viewModel.productId, viewModel.apiType)
                        Unit
                    }
                    is FavoritesErrorState -> ErrorState(state.message)
                    is FavoritesIdleState -> IdleState
                }
                delegate.emit(mapped)
            }
            else -> {
                val effect = value as SyroZaStore.Effect
                if (effect is OnTimerTick) {
                    // DiscountEffectMapper casts the state to ProductData, so ticks arriving
                    // before product data is present are dropped instead of failing.
                    if (viewModel.stateHolder.value is ProductData) {
                        viewModel.stateHolder.updateStateValue(DiscountEffectMapper(effect))
                    }
                }
                // Unit goes out for every effect, ticks included.
                delegate.emit(Unit)
            }
        }
    }
}
