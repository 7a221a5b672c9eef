/*
 * Drives a single-page menu screen through two states: a header MenuState (cart count, tab names,
 * category name, requested tab) and a body SinglePageMenuState built from the menu store and menu
 * configuration. Construction launches collectors that combine the menu and cart stores into the
 * header, rebuild the body on each menu state, turn menu effects into load statuses, and pass
 * client-state effects to a collector holding this component. Page selection and scrolling change
 * selectedIndex, which the header combine reads, and dispatch scroll actions. Product taps either
 * navigate or add one unit to the cart.
 */
package app.menu4

import app.banner.Banner
import app.banner.ProductItem
import app.cart4.CartProduct
import app.haptic.HapticType
import app.menu2.MenuPageEventHandler
import app.pagemenu.SinglePageMenuCategory
import core.hapticFeedback.HapticFeedback
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value
import component.StatefulComponent
import configuration.Configuration2
import configuration.MenuConfiguration
import data.store.StateHolder
import menustate.SinglePageMenuState
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.nomenclature.menu.pageMenu.store.Data
import feature.nomenclature.menu.pageMenu.store.SinglePageMenuStore
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.inject

class MenuComponentImpl(
    componentContext: ComponentContext,
    private val clientStateStore: ClientStateStore,
    eventHandler: MenuPageEventHandler,
) : StatefulComponent<MenuState>(
    componentContext = componentContext,
    initialState = MenuDefaults.DEFAULT_MENU_STATE,
), SinglePageMenuComponent {

    // Inject via Koin
    private val themeController: HapticFeedback by inject()
    /**
     * Its state feeds both the header combine and the body collector, and its effects feed the
     * load-status collector.
     */
    val singlePageMenuStore: SinglePageMenuStore by inject()
    private val configurationProvider: ConfigurationProvider by inject()
    private val cartStore: CartStore by inject()


    // Fields
    private var selectedIndex = 0
    private val startIndex = 0
    private var ready: Boolean = false

    /**
     * Built eagerly from the store's current state so state() has a value before the body
     * collector first runs; reading the store here resolves its lazy Koin injection.
     */
    private val bodyState = StateHolder<SinglePageMenuState>(singlePageMenuState(singlePageMenuStore.state.value, menuConfiguration()))

    init {
        ready = true

        // combine waits for both stores to emit once, then re-emits on any change. The cart count
        // counts distinct product ids, so two lines for one product count as 1. If
        // selectedIndex is out of range, categoryName becomes "".
        scope.launch {
            // selectedIndex is read only when a store emits, so a page change alone leaves
            // categoryName and requestedTabIndex as they were until the next menu or cart update.
            singlePageMenuStore
                .state
                .combine(cartStore.state) { state, state2 ->
                    // The categories are the keys of the loaded menu; none while it loads.
                    val categories = (state as? Data)?.menu?.keys.orEmpty().map { it as SinglePageMenuCategory }
                    MenuState(
                        // The cart's other states (idle, loading, error) carry no products: none counted.
                        cartProductCount = (state2 as? CartData)?.products.orEmpty().distinctBy { (it as CartProduct).productId }.size,
                        tabItems = categories
                            .map { it.name },
                        categoryName = categories
                            .getOrNull(selectedIndex)
                            ?.name.orEmpty(),
                        requestedTabIndex = selectedIndex,
                    )
                }
                .collect {
                    // Copying keeps any other MenuState fields as they are instead of resetting
                    // them to defaults.
                    state.value = state.value.copy(
                        cartProductCount = it.cartProductCount,
                        tabItems = it.tabItems,
                        categoryName = it.categoryName,
                        requestedTabIndex = it.requestedTabIndex,
                    )
                }
        }

        // The configuration is read again on each menu state, so a configuration change reaches
        // the body only with the next menu emission.
        scope.launch {
            singlePageMenuStore.state.collect {
                bodyState.value = singlePageMenuState(it, menuConfiguration())
            }
        }

        // Each menu effect becomes a LOADING, READY or ERROR status for the page event handler.
        scope.launch {
            singlePageMenuStore
                .effects
                .collect(
                    LoadStatusCollector(
                        eventHandler,
                    )
                )
        }

        scope.launch {
            clientStateStore
                .effects
                .collect(
                    ClientStateEffectCollector(
                        this@MenuComponentImpl,
                    )
                )
        }

        clearListeners()
    }

    /**
     * Ignores a repeat of the current index; e.g. calling selectPage(2) twice dispatches and
     * vibrates once. Only ScrollTabItem is dispatched here, not ScrollMenuItem.
     */
    override fun selectPage(index: Int) {
        if (selectedIndex != index) {
            selectedIndex = index
            dispatch(ScrollTabItem(index))
            reload()
        }
    }

    override fun state(): Value<SinglePageMenuState> = bodyState

    /** The menu settings of the loaded configuration; their defaults before it has loaded. */
    internal fun menuConfiguration() = (configurationProvider.config.value as? Configuration2)?.menu ?: MenuConfiguration()

    // Light haptic feedback
    override fun reload() {
        // Called by selectPage and scrollToPage only when the index changes; scrollToTop skips it.
        themeController.perform(HapticType.LIGHT)
    }

    // Navigation
    override fun addListener(item: Banner) {
        // Also the fallback of removeListener for out-of-stock products and non-product banners.
        NavigationHub.navigate(
            screen = ProductScreen(
                productId = item.id,
                apiType = item.apiType,
            )
        )
    }

    override fun removeListener(item: Banner) {
        // In-stock products are added to the cart with count 1; anything else opens its product
        // screen.
        when (item) {
            is ProductItem -> {
                if (!item.inStock) {
                    addListener(item)
                } else {
                    scope.launch {
                        cartStore.process(
                            AddProductIntent(
                                productId = item.id,
                                count = 1,
                            )
                        )
                    }
                }
            }

            else -> {
                addListener(item)
            }
        }
    }

    // Pagination
    override fun scrollToPage(index: Int) {
        // Like selectPage, but also dispatches ScrollMenuItem for the same index.
        if (selectedIndex != index) {
            selectedIndex = index
            dispatch(ScrollTabItem(index))
            dispatch(ScrollMenuItem(index))
            reload()
        }
    }

    /** Unlike scrollToPage, scrolls even when the first category is already selected. */
    override fun scrollToTop() {
        // Resetting selectedIndex means a later scrollToPage(0) is ignored as a repeat.
        selectedIndex = 0
        dispatch(ScrollTabItem(0))
        dispatch(ScrollMenuItem(0))
    }

    override fun clearListeners() {
        // Runs StoreInitializer with this component and a null second argument as a coroutine in
        // the component scope.
        scope.launch(
            block = StoreInitializer(this@MenuComponentImpl, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
