package arora.multiplatform.components.application.menu.component.stocks

import app.launch.loading.LoadingComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.StockDetails
import com.arkivanov.decompose.ComponentContext
import configuration.Configuration2
import coroutines.createLifecycleScope
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import feature.localization.menu.StocksLocalization
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import menu.stocks.StocksDependencyFactory
import menu.stocks.StocksLoader
import mvi.store.restaurant.stocks.StocksStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The stocks of the selected restaurant for the menu page and the stocks screen: follows the
 * stocks store from construction on and asks it for the stocks once.
 */
class DefaultStocksComponent(
    componentContext: ComponentContext,
) : StocksComponent, ComponentContext by componentContext, KoinComponent {

    private val scope = createLifecycleScope()

    val store: Lazy<StocksStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StocksDependencyFactory(this, 0)() as StocksStore }

    private val configurationProvider: Lazy<ConfigurationProvider> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StocksDependencyFactory(this, 1)() as ConfigurationProvider }

    private val mutableState = MutableStateFlow<StocksComponent.Model>(StocksModelIdle)
    override val state: StateFlow<StocksComponent.Model> = mutableState

    override val stocks: StocksLocalization
        get() = get<LocalizationProvider>().translations.stocks

    /** The stocks screen's error view: the loading texts with its retry (made when first drawn). */
    val errorContent: LoadingComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoadingComponent(this) }

    /** One-off requests to the host: [OpenStocksScreen]. */
    val events = MutableSharedFlow<Any>()

    /** Whether the stocks page shows image cards only (its layout in the app settings; the value
     * "cardWithoutTeaser" is assumed from the flag's name, no file gives the layout values). */
    val cardWithoutTeaser: Boolean
        get() = (configurationProvider.value.config.value as? Configuration2)?.action?.actionsPageLayout == "cardWithoutTeaser"

    init {
        scope.launch { StocksLoader(this@DefaultStocksComponent).load() }
        onRefresh()
    }

    fun updateState(model: StocksComponent.Model) {
        mutableState.value = model
    }

    override fun openStocksScreen() {
        scope.launch { events.emit(OpenStocksScreen) }
    }

    override fun openStock(stockId: String) {
        NavigationHub.navigate(StockDetails(stockId))
    }

    /** The stocks screen's back: leaves it on the application's stack. */
    fun goBack() {
        NavigationHub.navigate(NavigationHub.Back)
    }

    /** The error view's retry: asks for the stocks again. */
    fun retry() = onRefresh()

    override fun onRefresh() {
        store.value.loadStocks(Kd.d(scope.coroutineContext))
    }

    /** Asks the host to open the stocks screen. */
    data object OpenStocksScreen
}
