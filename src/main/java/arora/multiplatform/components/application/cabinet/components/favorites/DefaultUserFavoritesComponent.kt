/*
 * Drives the favorites screen. One state holder starts as FavoritesLoading and is filled by
 * FavoritesStateObserver, which starts in init. Each cart tap first applies a QuantityChange to
 * that holder and then launches IncreaseCartQuantity, DecreaseCartQuantity or AddToCart in a
 * lifecycle-bound scope. Increment and decrement read cart rows only when the cart store holds
 * data and the favorites list is not empty. The stores and the localization provider come from
 * Koin.
 */
package arora.multiplatform.components.application.cabinet.components.favorites

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import app.favorites.AddToCart
import app.favorites.DecreaseCartQuantity
import app.favorites.FavoritesStateObserver
import app.favorites.IncreaseCartQuantity
import app.favorites.Localization
import app.favorites.Product
import app.favorites.QuantityChange
import app.cart4.CartProduct
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import mvi.store.cart.CartStore
import mvi.store.cart.ErrorState
import mvi.store.cart.IdleState
import mvi.store.cart.LoadingState
import mvi.store.user.favorites.FavoritesStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.StateHolder
import data.store.mutableStateHolder
import data.store.update

class DefaultUserFavoritesComponent(
    componentContext: ComponentContext,
    private val onBack: () -> Unit
) : UserFavoritesComponent, ComponentContext by componentContext, KoinComponent {

    /**
     * Essenty's lifecycle scope is cancelled when the component is destroyed, which also stops the
     * observer and any cart action still running.
     */
    private val scope = coroutineScope()

    val favoritesStore: FavoritesStore by inject()
    val cartStore: CartStore by inject()
    val localization: LocalizationProvider by inject()

    /**
     * originalState and state are the same holder: getState hands out state, and the cart methods
     * write through originalState.
     */
    val originalState: StateHolder<UserFavoritesComponent.Model> = mutableStateHolder(FavoritesLoading)
    private val state: StateHolder<UserFavoritesComponent.Model> = originalState

    /**
     * Built once during construction, so Koin must resolve the lazily injected
     * LocalizationProvider here, and LocalizationProvider must be registered before this component
     * is created; getLabels returns this same instance.
     */
    private val labels = Localization(
        localization.translations.cabinet.favoritesPlaceholder,
        localization.translations.cabinet.toMenu
    )

    override fun getState(): StateHolder<UserFavoritesComponent.Model> = state

    override fun getLabels(): Localization = labels

    init {
        scope.launch {
            // Asks for the favorites, then rebuilds the list whenever the favorites or the cart
            // change.
            FavoritesStateObserver(this@DefaultUserFavoritesComponent)()
        }
    }

    override fun openProduct(id: Int, productId: String) {
        NavigationHub.navigate(screen = ProductScreen(apiType = id, productId = productId))
    }

    override fun goBack() {
        onBack()
    }

    override fun increment(product: Product) {
        // Ignored while the cart is loading, idle or failed, or while there are no favorite rows; the data
        // read below needs a data model.
        if (
            cartStore.state.value is LoadingState ||
            cartStore.state.value is IdleState ||
            cartStore.state.value is ErrorState ||
            state.value.data.favorites.isEmpty()
        ) return

        // The QuantityChange is applied before the cart coroutine is launched, so the row changes
        // without waiting for the cart store.
        originalState.update(QuantityChange(product, 0))

        // Index is captured now; IncreaseCartQuantity works by position, not by id.
        val index = cartStore.state.value.data.products
            .indexOfFirst { (it as CartProduct).productId == product.id }

        scope.launch {
            // Example: for cart rows [A, B] and product B, the index is 1 and that row is raised;
            // a product not in the cart gives -1 and is added as a new row instead.
            if (index >= 0) {
                IncreaseCartQuantity(this@DefaultUserFavoritesComponent, index, product)()
            } else {
                AddToCart(this@DefaultUserFavoritesComponent, product)()
            }
        }
    }

    override fun decrement(product: Product) {
        if (
            cartStore.state.value is LoadingState ||
            cartStore.state.value is IdleState ||
            cartStore.state.value is ErrorState ||
            state.value.data.favorites.isEmpty()
        ) return

        // Unlike increment, a product that is not in the cart still gets its QuantityChange, but
        // no cart action is launched for it.
        originalState.update(QuantityChange(product, 2))

        val index = cartStore.state.value.data.products
            .indexOfFirst { (it as CartProduct).productId == product.id }

        scope.launch {
            if (index >= 0) {
                DecreaseCartQuantity(this@DefaultUserFavoritesComponent, index, product)()
            }
        }
    }

    override fun addToCart(product: Product) {
        // Unlike increment and decrement, this method does not check the cart store's state; only
        // an empty favorites list stops it.
        if (state.value.data.favorites.isEmpty()) return

        // Products with options open the product screen, passing the favorite's type ordinal as
        // the id, instead of adding directly.
        if (product.customizable) {
            openProduct(product.apiType, product.id)
        } else {
            originalState.update(QuantityChange(product, 1))

            scope.launch {
                AddToCart(this@DefaultUserFavoritesComponent, product)()
            }
        }
    }
}
