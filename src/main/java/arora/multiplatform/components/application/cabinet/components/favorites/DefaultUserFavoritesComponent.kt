package arora.multiplatform.components.application.cabinet.components.favorites

import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import app.favorites.Localization
import favoritesui.Product
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.IdleState
import mvi.store.cart.LoadingState
import mvi.store.user.favorites.FavoritesErrorState
import mvi.store.user.favorites.FavoritesLoadedState
import mvi.store.user.favorites.FavoritesLoadingState
import mvi.store.user.favorites.FavoritesStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import data.store.StateHolder
import state.stateHolder
import state.update

/**
 * Builds favorites rows from the favorites store joined with cart counts, and forwards cart edits
 * to the cart store.
 */
internal class DefaultUserFavoritesComponent(
    componentContext: ComponentContext,
    private val onBack: () -> Unit
) : UserFavoritesComponent, ComponentContext by componentContext, KoinComponent {

    private val scope = coroutineScope()

    private val favoritesStore: FavoritesStore by inject()
    private val cartStore: CartStore by inject()
    private val localization: LocalizationProvider by inject()

    /**
     * The same holder is exposed as state; writes go through originalState.
     */
    private val originalState: StateHolder<Model> = stateHolder(FavoritesLoadingModel)
    private val state: StateHolder<Model> = originalState

    private val labels = Localization(
        localization.translations.favorites.title,
        localization.translations.favorites.subtitle
    )

    override fun getState(): StateHolder<Model> = state

    override fun getLabels(): Localization = labels

    init {
        scope.launch {
            // Rebuilds the list whenever the favorites or the cart change.
            combine(favoritesStore.state, cartStore.state) { favoritesState, cartState ->
                when (favoritesState) {
                    is FavoritesLoadedState -> {
                        // A cart that is not CartData counts as empty, so every row shows count 0.
                        val products = (cartState as? CartData)?.products ?: emptyList()
                        FavoritesData(
                            favorites = favoritesState.products.map { favorite ->
                                val cartProduct = products.firstOrNull { it.productId == favorite.id }
                                val count = cartProduct?.count ?: 0
                                // A zero price falls back to the first price of the first option
                                // group, e.g. price 0.0 with option price 120.0 shows 120.0.
                                val price = if (favorite.price == 0.0) {
                                    favorite.options?.values?.firstOrNull()
                                        ?.firstOrNull()?.price ?: 0.0
                                } else {
                                    favorite.price
                                }
                                // The formatted price is the line total once the item is in the
                                // cart: count 3 at 50.0 formats 150.0, count 0 formats the unit
                                // price.
                                Product(
                                    id = favorite.id,
                                    nomenclatureId = favorite.nomenclature.id,
                                    name = favorite.name,
                                    description = favorite.description ?: "",
                                    price = price,
                                    formattedPrice = localization.get()
                                        .priceFormat(if (count == 0) price else count * price),
                                    count = count,
                                    quantity = favorite.type.ordinal,
                                    customizable = !favorite.options.isNullOrEmpty(),
                                    removed = cartProduct?.removed ?: false,
                                )
                            }
                        )
                    }

                    is FavoritesErrorState -> FavoritesError(favoritesState.message)
                    // Covers the loading state; the when lists every favorites state with no else
                    // branch.
                    FavoritesLoadingState -> FavoritesLoadingModel
                }
            }.collect { originalState.value = it }
        }
    }

    override fun openProduct(id: Int, productId: String) {
        NavigationHub.navigate(screen = ProductScreen(id = id, productId = productId))
    }

    override fun goBack() {
        onBack()
    }

    override fun increment(product: Product) {
        // Ignored while the cart is loading or idle, or while there are no favorite rows; the data
        // read below needs a data model.
        if (
            cartStore.state.value is LoadingState ||
            cartStore.state.value is IdleState ||
            state.value.data.favorites.isEmpty()
        ) return

        // Optimistic count change before the store call, so the row updates at once; the next
        // combine emission overwrites it with the cart's real count.
        originalState.update { model ->
            model.data.copy(
                favorites = model.data.favorites.map {
                    if (it.id == product.id) {
                        it.copy(count = product.count + 1)
                    } else it
                }
            )
        }

        // Index is captured now; incrementQuantity works by position, not by id.
        val index = cartStore.state.value.data.products
            .indexOfFirst { it.productId == product.id }

        scope.launch {
            if (index >= 0) {
                // The product is already in the cart, so only its quantity grows.
                cartStore.incrementQuantity(index = index)
            } else {
                // Not yet in the cart, so it is added as a new line.
                cartStore.add(product = product)
            }
        }
    }

    override fun decrement(product: Product) {
        // Same guards as increment.
        if (
            cartStore.state.value is LoadingState ||
            cartStore.state.value is IdleState ||
            state.value.data.favorites.isEmpty()
        ) return

        originalState.update { model ->
            model.data.copy(
                favorites = model.data.favorites.map {
                    if (it.id == product.id) {
                        it.copy(count = product.count - 1)
                    } else it
                }
            )
        }

        // Index in the cart's product list, or -1 when absent.
        val index = cartStore.state.value.data.products
            .indexOfFirst { it.productId == product.id }

        scope.launch {
            // A product missing from the cart gets no store call, though the row count was already
            // lowered.
            if (index >= 0) {
                cartStore.decrementQuantity(index = index)
            }
        }
    }

    override fun addToCart(product: Product) {
        // Only a list with rows can be updated.
        if (state.value.data.favorites.isEmpty()) return

        // Products with options open the product screen, passing quantity (the favorite type
        // ordinal) as the id, instead of adding directly.
        if (product.customizable) {
            openProduct(product.quantity, product.id)
        } else {
            // Unlike increment, this path does not check cart loading or idle state before the
            // optimistic update.
            originalState.update { model ->
                model.data.copy(
                    favorites = model.data.favorites.map {
                        if (it.id == product.id) {
                            it.copy(count = product.count + 1)
                        } else it
                    }
                )
            }

            scope.launch {
                cartStore.add(product = product)
            }
        }
    }
}
