/*
 * Backs the cart's additional products section. At construction it launches collectors for the
 * combined store states, the effects and a delayed flow, all in one scope, and these update
 * mutableState. Each quantity change updates mutableState at once, before its cart request runs.
 * It then launches a requester with the cart line id found in the client state. The product, cart
 * and localization dependencies come from lazy Koin lookups that resolve on first use.
 */
package arora.multiplatform.components.application.cart.additionalProduct

import app.cart.additionalproduct.AdditionalProduct
import app.cart.additionalproduct.AdditionalProductUpdater
import app.cart.additionalproduct.CartCountUpdater
import app.cart.additionalproduct.CartItemAddRequester
import app.cart.additionalproduct.CartItemRemoveRequester
import app.cart.additionalproduct.CombineStatesCollector
import app.cart.additionalproduct.DelayedFlowCollector
import app.cart.additionalproduct.EffectCollector
import app.cart.additionalproduct.KoinDependencyProvider
import app.coroutines.createLifecycleScope
import app.menu.ui.PageOffsetFunction1
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import data.store.StateHolder
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.IdleState
import mvi.store.cart.LoadingState
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.clientState.ClientStateStore
import updates.ProductListUpdate
import com.arkivanov.decompose.ComponentContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class DefaultAdditionalProductComponent(
    componentContext: ComponentContext,
    val clientStateStore: ClientStateStore
) : AdditionalProductComponent,
    ComponentContext by componentContext, KoinComponent {
    
    private val scope = createLifecycleScope()
    val dependencyLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyProvider<AdditionalProductStore>(this, 0))
    private val cartStoreLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyProvider<CartStore>(this, 1))
    private val localizationLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinDependencyProvider<LocalizationProvider>(this, 2))
    
    /**
     * Created with no replay, so a value emitted before a collector subscribes is not delivered to
     * that collector.
     */
    val events = MutableSharedFlow<Any>()
    
    /**
     * Starts hidden until the collected store states produce a model.
     */
    val mutableState = StateHolder<AdditionalProductComponent.Model>(AdditionalProductHide.instance)
    
    override val state: StateHolder<AdditionalProductComponent.Model> get() = mutableState

    /**
     * Each read goes through the lazy, which resolves the store on first access and reuses it
     * afterwards.
     */
    val cartStore: CartStore
        get() = cartStoreLazy.value as CartStore

    val localization: LocalizationProvider
        get() = localizationLazy.value as LocalizationProvider
    
    /**
     * observeStores runs first, so the combine and effect collectors are launched before the
     * delayed collector.
     */
    init {
        observeStores()
        
        scope.launch {
            DelayedFlowCollector(this@DefaultAdditionalProductComponent).invoke()
        }
    }
    
    override fun addProduct(product: AdditionalProduct) {
        val products = (state.value as AdditionalProductComponent.Model).data.products
        // The list is updated locally first, and the cart count update then runs in the scope.
        mutableState.update(ProductListUpdate(products, product, this))
        scope.launch {
            CartCountUpdater(this@DefaultAdditionalProductComponent, product).invoke()
        }
    }
    
    override fun observeStores() {
        scope.launch {
            CombineStatesCollector(this@DefaultAdditionalProductComponent).invoke()
        }
        scope.launch {
            EffectCollector(this@DefaultAdditionalProductComponent).invoke()
        }
    }
    
    override fun openProduct(product: AdditionalProduct) {
        NavigationHub.navigate(ProductScreen(1, product.id))
    }
    
    override fun decreaseQuantity(product: AdditionalProduct) {
        // There is nothing to remove at zero. The method also returns while the cart store is
        // loading or idle.
        if (product.count < 1) return
        
        when (cartStore.state.value) {
            is LoadingState, is IdleState -> return
            else -> Unit
        }
        
        // For example, count 2 gives newCount 1 with a formatted label, and count 1 gives 0 with a
        // null label. The mapper also gives a null label for items not in the cart.
        val newCount = product.count - 1
        val countLabel = if (newCount > 0) localization.translations.cart.formatCount(newCount) else null
        
        mutableState.update(AdditionalProductUpdater(product, newCount, countLabel))
        
        // Takes the first cart line with the same product id, without checking its item type. The
        // id is null when no line matches, and that null is passed to the requester.
        val cartProductId = clientStateStore.state.value
            .data
            .clientState
            .cart
            .content
            .firstOrNull { it.productId == product.id }
            ?.id
        
        scope.launch {
            CartItemRemoveRequester(this@DefaultAdditionalProductComponent, cartProductId, product, newCount).invoke()
        }
    }
    
    override fun increaseQuantity(product: AdditionalProduct) {
        // Stricter than decreaseQuantity: adding requires CartData, so loading, idle and every
        // other cart state return early.
        if (cartStore.state.value !is CartData) return
        
        val currentState = state.value as AdditionalProductComponent.Model
        val data = currentState.data
        // The local model shows the new count at once, before the add request finishes.
        val newCount = product.count + 1
        
        // The kind-2 count update of the menu's merged lambda class sets the new count.
        val countUpdate = PageOffsetFunction1(data, product, newCount, this)
        mutableState.update { countUpdate(it) as AdditionalProductComponent.Model }
        
        // Same first-match lookup as in decreaseQuantity. The id is null for a product not yet in
        // the cart.
        val cartProductId = clientStateStore.state.value
            .data
            .clientState
            .cart
            .content
            .firstOrNull { it.productId == product.id }
            ?.id
        
        scope.launch {
            CartItemAddRequester(this@DefaultAdditionalProductComponent, cartProductId, product, newCount).invoke()
        }
    }
}
