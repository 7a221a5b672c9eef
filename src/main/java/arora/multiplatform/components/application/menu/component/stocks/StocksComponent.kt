package arora.multiplatform.components.application.menu.component.stocks

import feature.localization.menu.StocksLocalization
import kotlinx.coroutines.flow.StateFlow

/**
 * The stocks section of the menu: its state ([StocksData] once loaded), its strings and the
 * actions its views call.
 */
interface StocksComponent {
    val state: StateFlow<Model>
    val stocks: StocksLocalization

    fun openStocksScreen()

    fun openStock(stockId: String)

    fun onRefresh()

    interface Model
}
