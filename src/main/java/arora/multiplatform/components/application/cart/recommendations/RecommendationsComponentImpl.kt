/*
 * Backs the cart's recommendations section with a model kept in a state flow. Two coroutines start
 * on creation: one asks the recommendations store to refresh whenever the cart emits data, and the
 * other rebuilds the model from both stores through RecommendationsCombiner and replaces the
 * state. User actions first edit the shown model so the counter changes at once, then send an add
 * or update intent to the cart store. The next combined emission replaces that edit with the
 * stores' own view. Products with options are opened on their screen instead of being added.
 */
package arora.multiplatform.components.application.cart.recommendations

import app.cart.recommendations.RecommendationItem
import app.cart4.CartProduct
import app.coroutines.createLifecycleScope
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProductScreen
import com.arkivanov.decompose.ComponentContext
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mvi.store.cart.AddProductIntent
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.cart.UpdateProductIntent
import mvi.store.cart.recommendations.RecommendationsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal class RecommendationsComponentImpl(
    private val componentContext: ComponentContext
) : RecommendationsComponent, ComponentContext by componentContext, KoinComponent {

    private val scope: CoroutineScope = createLifecycleScope()

    private val recommendationsStore: RecommendationsStore by lazy {
        get()
    }

    /**
     * Not private because RecommendationsCombiner reads the translations through this component.
     */
    val localizationProvider: LocalizationProvider by lazy {
        get()
    }

    private val cartStore: CartStore by lazy {
        get()
    }

    /**
     * Starts hidden until the first combined emission arrives.
     */
    private val _state = MutableStateFlow<RecommendationsComponent.Model>(RecommendationsHide.instance)
    override val state: StateFlow<RecommendationsComponent.Model> = _state

    private val channel = MutableSharedFlow<String>()

    /**
     * Both collectors run as long as the scope lives; the refreshes started by observeCart reach
     * the model through observeRecommendations.
     */
    init {
        scope.launch { observeCart() }
        scope.launch { observeRecommendations() }
    }

    override fun addToCart(item: RecommendationItem) {

        // An item with options needs a choice first, so it goes to the product screen and the cart
        // is left alone.
        if (item.hasOptions) {

            openProduct(
                item = item
            )

            return
        }

        // count2 is the raw quantity, so an item showing 2 asks the cart for 3.
        val newCount = item.count2 + 1

        // Fails fast unless the recommendations are shown.
        state.value.getData()

        _state.update {
            it.getData().updateCartItem(
                newCount = newCount,
                item = item,
            )
        }

        // The intent is given the new total, newCount, rather than a step of one.
        scope.launch {
            sendAddToCart(
                item = item,
                count = newCount
            )
        }
    }

    override fun openProduct(item: RecommendationItem) {
        NavigationHub.navigate(
            screen = ProductScreen(
                productId = item.id,
                apiType = item.apiType
            )
        )
    }

    override fun increaseQuantity(item: RecommendationItem) {

        val cart = cartStore.state.value

        // Changes are made only while the cart holds data; otherwise the tap does nothing.
        if (cart is CartData) {

            val newCount = item.count2 + 1

            _state.update {
                it.getData().updateCartItem(
                    newCount = newCount,
                    item = item
                )
            }

            // UpdateProductIntent addresses the cart line by its position, so the position is
            // looked up by product id in the cart's current products.
            val index = cartStore.state
                .value
                .data
                .products
                .indexOfFirst { cartProduct ->

                    (cartProduct as CartProduct).productId == item.id
                }

            scope.launch {
                sendIncrease(
                    index = index,
                    newCount = newCount
                )
            }
        }
    }

    override fun decreaseQuantity(item: RecommendationItem) {

        val cart = cartStore.state.value

        if (cart is CartData) {

            val currentCount = item.count2

            // A zero counter stops here, so the quantity never goes below 0. From 1, the new count
            // is 0 and the counter hides.
            if (currentCount < 1) return

            val newCount = currentCount - 1

            _state.update {
                it.getData().updateCartItem(
                    newCount = newCount,
                    item = item
                )
            }

            val index = cartStore.state
                .value
                .data
                .products
                .indexOfFirst { cartProduct ->

                    (cartProduct as CartProduct).productId == item.id
                }

            scope.launch {
                sendDecrease(
                    index = index,
                    newCount = newCount
                )
            }
        }
    }

    private suspend fun observeCart() {
        cartStore.state.collect { cartState ->
            if (cartState is CartData) {
                // Every cart data emission refreshes the recommendations, including emissions
                // caused by this component's own intents.
                recommendationsStore.refresh()
            }
        }
    }

    private suspend fun observeRecommendations() {
        // An emission from either store is combined with the latest value of the other. combine
        // waits until both flows have emitted once.
        combine(recommendationsStore.state, cartStore.state) { productsState, cartState ->
            RecommendationsCombiner(this@RecommendationsComponentImpl)(productsState, cartState)
        }.collect { model ->
            _state.value = model
        }
    }

    private suspend fun sendAddToCart(item: RecommendationItem, count: Int) {
        cartStore.process(AddProductIntent(productId = item.id, count = count))
    }

    private suspend fun sendIncrease(index: Int, newCount: Int) {
        cartStore.process(UpdateProductIntent(index, newCount))
    }

    private suspend fun sendDecrease(index: Int, newCount: Int) {
        cartStore.process(UpdateProductIntent(index, newCount))
    }

    // Shows the new cart count on the matching recommendation right away.
    private fun RecommendationsShow.updateCartItem(
        newCount: Int,
        item: RecommendationItem,
    ): RecommendationsShow =
        copy(
            recommendationsList = recommendationsList.map {
                if (it.id == item.id) {
                    it.copy(
                        count2 = newCount,
                        counterVisible = newCount > 0,
                        count = localizationProvider.translations.cart.formatCount(count = newCount)
                    )
                } else {
                    it
                }
            }
        )
}
