package arora.multiplatform.components.application.cabinet.components.ralmeNo

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import data.store.StateHolder
import mvi.store.cart.CartStore
import mvi.store.cart.ErrorState as CartErrorState
import mvi.store.cart.IdleState
import mvi.store.cart.LoadingState
import mvi.store.user.ralmeNo.RalmeNoErrorState
import mvi.store.user.ralmeNo.RalmeNoIdleState
import mvi.store.user.ralmeNo.RalmeNoStore
import app.cart4.CartProduct
import feature.application.localization.api.LocalizationProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.ralmeNo.RalmeNoItem
import state.processNewState
import store.mutableStateHolder
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Joins the top purchased list with the cart and turns user actions into cart requests.
 */
class DefaultRalmeNoComponent(
    componentContext: ComponentContext
) :
    RalmeNoComponent,
    ComponentContext by componentContext,
    KoinComponent {

    private val ralmeNoStore: RalmeNoStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    /**
     * Resolved through Koin on first use.
     */
    val cartStore: CartStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val localization: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * Starts as loading until the first combined emission arrives.
     */
    private val _stateFlow: StateHolder<RalmeNoComponent.Model> = mutableStateHolder(RalmeNoLoading)
    override val stateFlow: StateHolder<RalmeNoComponent.Model> = _stateFlow
    private val lifecycleScope = createLifecycleScope()

    init {
        // Collection begins here, so the state updates from construction onward.
        observeStore()
    }


    /**
     * Acts only when the cart holds data; while idle or loading the call is dropped.
     */
    override fun addToCart(product: RalmeNoItem) {
        // Nothing to do while the cart is idle or loading
        if (cartStore.state.value !is IdleState && cartStore.state.value !is LoadingState && cartStore.state.value !is CartErrorState) {
            // Position of this product in the cart, -1 if it is not there
            val cartIndex = (cartStore.state.value as CartStore.State).data.products
                .indexOfFirst { (it as CartProduct).productId == product.id }

            // The request gets the product's cart index, which is -1 when it is not in the cart
            // yet.
            lifecycleScope.launch {
                AddToCartRequest(this@DefaultRalmeNoComponent, cartIndex, product)
            }
            // The local state is updated at once, without waiting for the request to finish.
            _stateFlow.processNewState(
                CartProductIntent(product, CartProductIntentType.ADD_TO_CART)
            )
        }
    }

    override fun observeStore() {
        lifecycleScope.launch {
            // Refreshes before collecting so the first values come from a fresh load.
            ralmeNoStore.refresh()

            // Emits again whenever either store changes, so cart edits redraw the list without a
            // new fetch.
            combine(
                ralmeNoStore.state,
                cartStore.state
            ) { ralmeNo, cart ->
                ralmeNo to cart
            }.collect { (ralmeNoState, cartState) ->
                _stateFlow.value = when (ralmeNoState) {
                    // The store has no loading states: idle is its state before and during a load.
                    is RalmeNoIdleState -> RalmeNoLoading
                    is RalmeNoErrorState -> RalmeNoError(ralmeNoState.message)
                    else -> {
                        // Every state other than Idle, Loading, PendingLoading and Error is
                        // treated as Loaded.
                        val data = ralmeNoState as mvi.store.user.ralmeNo.RalmeNoData

                        // Cart store might be in Loading, Idle or Error state (none holds data)
                        val cartData = when (cartState) {
                            is LoadingState, is IdleState, is CartErrorState -> null
                            else -> cartState as CartStore.State
                        }

                        // With no cart data, the products list is empty, so nothing shows as in
                        // the cart.
                        toRalmeNoModel(data.ralmeNo, cartData?.data?.products.orEmpty())
                    }
                }
            }
        }
    }

    override fun viewProduct(product: RalmeNoItem) {
        // Throws if the state is loading, since only models implement the Model interface here.
        val state = (stateFlow.value as RalmeNoComponent.Model).data

        lifecycleScope.launch {
            ViewProductRequest(this@DefaultRalmeNoComponent, product)
        }
        _stateFlow.processNewState(
            CartProductIntent(product, CartProductIntentType.VIEW_PRODUCT)
        )
    }

    override fun openProduct(id: Int, productId: String) {
        NavigationHub.navigate(ProductScreen(apiType = id, productId = productId))
    }


    /**
     * Same guard as addToCart: no request while the cart is idle or loading.
     */
    override fun removeFromCart(product: RalmeNoItem) {
        // Nothing to do while the cart is idle or loading
        if (cartStore.state.value !is IdleState && cartStore.state.value !is LoadingState && cartStore.state.value !is CartErrorState) {
            // Position of this product in the cart, -1 if it is not there
            val cartIndex = (cartStore.state.value as CartStore.State).data.products
                .indexOfFirst { (it as CartProduct).productId == product.id }

            // Index -1 means the product was not found in the cart.
            lifecycleScope.launch {
                RemoveFromCartRequest(this@DefaultRalmeNoComponent, cartIndex, product)
            }
            _stateFlow.processNewState(
                CartProductIntent(product, CartProductIntentType.REMOVE_FROM_CART)
            )
        }
    }

    /**
     * The store's top purchased items with what the cart holds of each: its count, whether the
     * cart dropped it, and the price line (the line total once in the cart, else the unit price),
     * as the favorites list shows them.
     */
    private fun toRalmeNoModel(items: List<*>, cartProducts: List<*>): RalmeNoData =
        RalmeNoData(
            items.mapTo(ArrayList()) { item ->
                item as RalmeNoItem
                val cartProduct = cartProducts.firstOrNull { (it as CartProduct).productId == item.id } as CartProduct?
                val count = cartProduct?.count ?: 0
                item.copy(
                    quantity = count,
                    removed = cartProduct?.removed ?: false,
                    priceString = localization.translations
                        .formatPriceSuffixed(if (count == 0) item.price else count * item.price),
                )
            }
        )
}
