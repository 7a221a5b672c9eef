/*
 * Shows one menu category. On creation it subscribes to the combined menu and cart store states
 * and asks the menu store for this categoryId's items, all on its own coroutine scope. A clicked
 * item either opens the product screen through NavigationHub or, for an in-stock product, adds one
 * unit through the cart store. The gift, loading and search children each get a child context
 * under its own key.
 */
package app.menu.category

import app.banner.Banner
import app.banner.Banners
import app.banner.DefaultSearchableMenuComponent
import app.banner.ProductItem
import app.banner.UnknownBanners
import app.launch.loading.LoadingComponent
import coroutines.createLifecycleScope
import app.menu2.ComponentActionHandler
import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponentImpl
import arora.multiplatform.components.application.menu.component.menu.twoPagesMenu.items.MenuItemsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import feature.application.configuration.domain.provider.ConfigurationProvider
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartStore
import mvi.store.nomenclature.menu.GetCategoryItems
import mvi.store.nomenclature.menu.MenuStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CategoryComponent(
    val categoryId: String,
    componentContext: ComponentContext,
    private val actionHandler: ComponentActionHandler?
) : MenuItemsComponent,
    KoinComponent,
    ComponentContext by componentContext {

    private val localizationProvider: LocalizationProvider by inject()
    /**
     * This must be declared above the init block: Kotlin runs initializers from top to bottom, and
     * clearListeners launches on this scope.
     */
    private val scope = createLifecycleScope()
    private val configurationProvider: ConfigurationProvider by inject()

    private val cartStore: CartStore by inject()
    private val menuStore: MenuStore by inject()

    /**
     * The state starts as EmptyState. It is exposed read-only as itemsState, so only this class
     * can replace it.
     */
    private val _itemsState = MutableValue<ScreenState>(EmptyState)
    val itemsState: Value<ScreenState> = _itemsState

    private val giftComponent = MenuGiftComponentImpl(
        this.childContext("gift")
    )

    /**
     * Child context keys must be unique within this parent, so "loading" must differ from "gift"
     * and "searchableMenu".
     */
    private val loadingComponent = LoadingComponent(
        componentContext = this.childContext("loading")
    )

    /**
     * This runs after scope, the injected stores and the gift and loading children exist, but
     * before searchableMenuComponent is created. clearListeners therefore must not touch
     * searchableMenuComponent.
     */
    init {
        clearListeners()
    }

    private val searchableMenuComponent = DefaultSearchableMenuComponent(
        componentContext = this.childContext("searchableMenu")
    )

    /**
     * combine emits a pair each time either store emits, once both stores have emitted at least
     * once.
     */
    override fun clearListeners() {
        scope.launch {
            combine(
                menuStore.state,
                cartStore.state,
            ) { state, cartState -> state to cartState }.collect { (menuState, cartState) ->

            }
        }

        // The request carries both categoryId and the same scope as the collector above.
        menuStore.dispatch(
            GetCategoryItems(categoryId),
            coroutineScope = scope
        )
    }

    /**
     * This builds the product screen from the item's apiType and id for any Banner. removeListener
     * reuses it whenever a click should not change the cart.
     */
    override fun addListener(item: Banner) {
        NavigationHub.navigate(
            ProductScreen(
                apiType = item.apiType,
                productId = item.id
            )
        )
    }

    /**
     * Banners and UnknownBanners.UNKNOWN always navigate, while a ProductItem depends on stock.
     * For example, an in-stock ProductItem with id "42" sends AddProductIntent(productId = "42",
     * count = 1).
     */
    override fun removeListener(item: Banner) {
        when (item) {
            is Banners -> addListener(item)
            UnknownBanners.UNKNOWN -> addListener(item)
            is ProductItem -> {
                // Out-of-stock products open the product screen; only in-stock ones add one unit
                // to the cart.
                if (!item.inStock) {
                    addListener(item)
                } else {
                    // process runs inside launch, so this method returns without waiting for the
                    // cart update.
                    scope.launch {
                        cartStore.process(
                            AddProductIntent(
                                productId = item.id,
                                count = 1
                            )
                        )
                    }
                }
            }
        }
    }
}
