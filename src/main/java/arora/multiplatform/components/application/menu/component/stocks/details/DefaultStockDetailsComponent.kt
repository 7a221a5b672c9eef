package arora.multiplatform.components.application.menu.component.stocks.details

import app.cart.promo2.PromoEffectCollector
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import component.StatefulComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mvi.store.cart.promo.ActivatePromoIntent
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.PromoActivatedEffect
import mvi.store.cart.promo.PromoActivationErrorEffect
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.component.get

/**
 * The details of the stock [stockId], opened from the stocks row's stories: follows the app's
 * stocks store from construction on and finds the stock among the restaurant's stocks; its
 * button applies the stock's promo code to the cart.
 */
class DefaultStockDetailsComponent(
    componentContext: ComponentContext,
    val stockId: String,
) : StatefulComponent<StockDetailsComponent.Model>(componentContext, StockDetailsIdle), StockDetailsComponent {

    /** The app's stocks store (Koin's single), taken on first access. */
    val stocksStore: Lazy<StocksStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<StocksStore>() }

    private val cartPromoStore: Lazy<CartPromoStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<CartPromoStore>() }

    /** The loading view's component, which the error view shows with its retry. */
    val loading get() = loadingAnimation

    val localization get() = strings.stocks

    init {
        scope.launch {
            stocksStore.value.state.collect { state ->
                updateState { state.toStockDetailsModel(stockId, localization) }
            }
        }
    }

    /** Asks the stocks store for the restaurant's stocks again (the error view's retry). */
    fun loadStock() {
        stocksStore.value.loadStocks(Kd.d(scope.coroutineContext))
    }

    /** Applies [code] to the cart through the cart's promo store. */
    fun activatePromocode(code: String) {
        cartPromoStore.value.dispatch(ActivatePromoIntent(code))
    }

    /**
     * Waits for the promo store's answer to an activation and shows it as a message (a choice: one
     * answer per press, so presses do not pile up collectors).
     */
    suspend fun showPromoAnswer() {
        val answer = cartPromoStore.value.effects.first { it is PromoActivatedEffect || it is PromoActivationErrorEffect }
        PromoEffectCollector(this).emit(answer)
    }

    fun onCloseClick() {
        NavigationHub.navigate(NavigationHub.Back)
    }
}
