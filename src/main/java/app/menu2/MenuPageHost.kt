/*
 * Builds the menu page: a component that owns the page state, a one-layer sheet and a set of child
 * components, each created in its own named child context. The app configuration, read once at
 * construction, decides which menu implementation is created. Only the single-page menu can move
 * the state out of loading, either to an error model or to ready. On ready the page asks the
 * restaurant store to fetch data. The store's effects go to a collector that holds this host, and
 * stock events can open the stocks list.
 */
package app.menu2

import app.menu.ui.MenuActionHandler
import app.menu4.MenuComponentImpl
import menu.headerButton.MenuHeaderButtonImpl
import app.categories.model.CategoriesComponent
import app.orderdetails.LastOrderComponentImpl
import arora.multiplatform.components.application.features.order.lastOrder.LastOrderComponent
import app.banner.DefaultSearchableMenuComponent
import arora.multiplatform.components.application.menu.MenuPageComponent
import arora.multiplatform.components.application.menu.component.menu.MenuComponent
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.orderDestination.header.DefaultOrderDestinationComponent
import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponentImpl
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.slot.childSlot
import com.arkivanov.decompose.value.Value
import configuration.Configuration2
import configuration.MenuType
import feature.application.configuration.domain.provider.ConfigurationProvider
import kotlinx.coroutines.launch
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.StocksList
import mvi.store.clientState.ClientStateStore
import mvi.store.restaurant.selectedRestaurant.FetchRestaurantIntent
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.inject
import component.StatefulComponent

/**
 * The two String callbacks are used only when the default menu type is configured, where they
 * become that menu's subcategory and category openers.
 */
class MenuPageHost(
    componentContext: ComponentContext,
    localizationProvider: (String) -> Unit,
    menuConfigurationProvider: (String) -> Unit
) : StatefulComponent<MenuPageModel>(
    componentContext = componentContext,
    initialState = LoadingState.INSTANCE
), MenuPageComponent {

    val context=componentContext
    /**
     * Koin injections resolve lazily on first access, and the menu initializer below is the first
     * code to read the configuration provider.
     */
    private val configurationProvider by inject<ConfigurationProvider>()
    val restaurantStore by inject<RestaurantStore>()
    private val clientStateStore by inject<ClientStateStore>()

    val menuHeader = MenuHeaderButtonImpl(componentContext)

    /** The page's open/close/reset navigation (see [MenuPageNavigation]). */
    val navigation = MenuPageNavigation()

    /** The page's one layer: its configuration while open, none once closed or reset. */
    val sheet: Value<ChildSlot<MenuPageSheet, MenuPageSheet>> = childSlot(
        source = navigation.source,
        serializer = null,
        key = "menuPageSheet",
        handleBackButton = true,
    ) { config, _ -> config }

    /**
     * Child context keys must be unique within this component, so every child here uses a
     * different name.
     */
    val stocks = DefaultStocksComponent(childContext("stocks"))

    /**
     * The configuration value is read only at construction, so a later change of menu type does
     * not replace the menu. The cast assumes the value is a Configuration2.
     */
    val menu: Any = when ((configurationProvider.config.value as Configuration2).menu.menuType) {
        MenuType.DEFAULT -> {
            CategoriesComponent(
                componentContext = childContext("defaultMenu"),
                onLoading = MenuActionHandler(this, 10),
                onRetry = MenuActionHandler(this, 11),
                onOpenSubcategory = localizationProvider,
                onOpenCategory = menuConfigurationProvider,
            )
        }

        // In single-page mode the menu reports actions back through this lambda; statuses other
        // than ERROR and READY are ignored.
        MenuType.SINGLE_PAGE -> {
            MenuComponentImpl(childContext("singlePageMenu"),clientStateStore){
                when(it){
                    // ERROR replaces the page state with an Error model carrying the localized
                    // error message.
                    MenuLoadStatus.ERROR-> updateState { Error(strings.errorScreen.message) }
                    MenuLoadStatus.READY-> {
                        updateState { MenuPageReady }
                        // Every READY report dispatches a new restaurant fetch, after the state
                        // has already become MenuPageReady.
                        restaurantStore.dispatch(FetchRestaurantIntent)
                    }
                    else->{}
                }
            }
        }
    }

    val orderDestinationHeader=DefaultOrderDestinationComponent(childContext("menuOrderDestination"))

    val syroZa=SyroZaComponentImpl(childContext("syroZa"))

    val lastOrder: LastOrderComponent = LastOrderComponentImpl(childContext("lastOrder"))

    val gift=MenuGiftComponentImpl(childContext("gift"))

    val searchableMenu= DefaultSearchableMenuComponent(childContext("searchableMenu"))

    /**
     * The getter casts menu again on every access and throws if the configured menu is not a
     * MenuComponent.
     */
    val menuComponent: MenuComponent
        get() = menu as MenuComponent

    init {
        scope.launch {
            // Restaurant effects are forwarded to a collector that is given this host as its
            // argument.
            restaurantStore.effects.collect(RestaurantEffectCollector(this@MenuPageHost))
        }
        // The stocks row's caption asks for the stocks screen, which opens on the application's stack.
        scope.launch {
            stocks.events.collect { if (it == DefaultStocksComponent.OpenStocksScreen) NavigationHub.navigate(StocksList) }
        }
    }
}
