/*
 * Turns cart intents into repository calls and effects. Adding a product calls the repository
 * inline. A count change is written into the state at once and reaches the repository only after
 * 600 ms without further changes. Every other intent is launched in the store's own scope as an
 * action or job object. After each successful add or count change, and after a failed count
 * change, the store sends CartClearedSignal to the client state store; the success paths also
 * reload additional products and clear the pay card count. Each client state emission is handed to
 * a new ClientStateCollector.
 */
package mvi.store.cart

import feature.user.cart.domain.repository.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.cart4.CartProduct
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.ClearPayCardCount
import mvi.store.clientState.CartClearedSignal
import mvi.store.clientState.ClientStateStore
import result.ErrorResult
import result.SuccessResult

/**
 * Реализация CartStore.
 * Изменения количества товаров и счётчика проходят через дебаунс 600 мс.
 */

@OptIn(FlowPreview::class)
class CartStoreImpl(
    val clientStateStore: ClientStateStore,
    val cartRepository: CartRepository,
    val additionalProductStore: AdditionalProductStore,
    val cartPointsStore: CartPointsStore
) : CartStore {
    /**
     * SupervisorJob keeps one failing launched action from cancelling the scope or its sibling
     * actions.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Starts idle, so UpdateProductIntent does nothing until the state becomes CartData.
     */
    override val state = MutableStateFlow<CartStore.State>(IdleState.INSTANCE)
    /**
     * Has no replay and no buffer, so emit suspends until every current collector has received the
     * effect, and an effect emitted with no collector is lost.
     */
    val effectChannel = MutableSharedFlow<CartStore.Effect>()
    /**
     * Replay of one keeps only the latest product and count pair for the debounced collector.
     */
    val additionalProductUpdates = MutableSharedFlow<Pair<CartProduct, Int>>(replay = 1)
    val knowledgeCountUpdates = MutableSharedFlow<Int>(replay = 1)
    init {
        // Only the last pair of a burst reaches the repository: counts 2, 3 and 4 sent within 600
        // ms of each other give one call with 4. Zero is skipped because process sends it to the
        // repository directly.
        additionalProductUpdates
            .debounce(600)
            .onEach { (product, count) ->
                if (count > 0) changeCartItemCount(product.id, count)
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
        knowledgeCountUpdates
            .debounce(600)
            .onEach { }
            .launchIn(CoroutineScope(Dispatchers.IO))
        // Runs in scope, creating a fresh ClientStateCollector for every client state value.
        clientStateStore.state
            .onEach { clientState -> ClientStateCollector(this).collect(clientState) }
            .launchIn(scope)
    }
    /**
     * Only the add and count branches run inline; repository intents are launched in scope, so
     * process returns before they finish.
     */
    override suspend fun process(intent: CartStore.Intent) {
        when (intent) {
            is AddProductIntent -> addToCart(intent)
            is UpdateProductIntent -> {
                val index = intent.itemIndex
                if (index < 0) return
                if (state.value !is CartData) return
                if ((state.value.data.products[index] as CartProduct).count == intent.count) return
                // This snapshot is taken before the update, and the repository pair is built from
                // it; only the product id and the new count are read from it.
                val data = state.value as CartData
                val currentProducts = data.products
                // A negative count matches neither branch, so it changes nothing.
                if (intent.count > 0) {
                    // update may rerun the lambda, so it checks the type and bounds again. For
                    // example, counts [1, 2] with index 1 and count 5 become [1, 5].
                    state.update { current ->
                        if (current is CartData && index < current.products.size) {
                            current.copy(products = current.products.toMutableList().apply {
                                this[index] = (this[index] as CartProduct).copy(count = intent.count)
                            }.toList())
                        } else {
                            current
                        }
                    }
                    val product = currentProducts[index] as CartProduct
                    val pair = product to intent.count
                    additionalProductUpdates.tryEmit(pair)
                }
                // A count of zero skips the debounce and calls the repository immediately, inside
                // the caller's coroutine. Put on the debounced flow first, it replaces a positive
                // update emitted earlier, and the collector skips it.
                if (intent.count == 0) {
                    additionalProductUpdates.tryEmit((currentProducts[index] as CartProduct) to 0)
                    changeCartItemCount((currentProducts[index] as CartProduct).id, 0)
                }
            }
            is AddLaunch -> scope.launch { ClearCartAction(this@CartStoreImpl, intent).execute() }
            is AddHalves -> scope.launch { AddItemAction(this@CartStoreImpl, intent).execute() }
            is AddQuartersIntent -> scope.launch { SaveCartAction(this@CartStoreImpl, intent).execute() }
            is DeleteProductIntent -> scope.launch { RemoveProductAction(this@CartStoreImpl, intent).execute() }
            is ClearCartIntent -> scope.launch { CartRefreshJob(this@CartStoreImpl)() }
            is RestoreProductIntent -> scope.launch { CartCouponJob(this@CartStoreImpl, intent.cartItemId)() }
            is AddSyroZaProduct -> scope.launch { RefreshCartAction(this@CartStoreImpl, intent).execute() }
            is ReplaceSyroZaProductIntent -> scope.launch { CartItemUpdateJob(this@CartStoreImpl, intent)() }
            is AddGiftMultipleProduct -> scope.launch { RemoveItemAction(this@CartStoreImpl, intent).execute() }
            is ReplaceGiftMultipleProductIntent -> scope.launch { CartItemRemoveJob(this@CartStoreImpl, intent)() }
            is UpdateAdditionalProductIntent -> scope.launch { CartPointsJob(this@CartStoreImpl, intent.productId, intent.count)() }
        }
    }
    /**
     * Returns the mutable flow itself, so holders can emit as well as collect.
     */
    override fun effects(): MutableSharedFlow<CartStore.Effect> = effectChannel
    suspend fun addToCart(intent: AddProductIntent) {
        // Passes every field of the intent to checkoutCart. On failure it only emits
        // AddToCartError, with no signal sent to other stores.
        when (val result = cartRepository.checkoutCart(
            intent.productId,
            intent.optionId,
            intent.count,
            intent.modifiers,
            intent.confirmed,
            intent.customName,
            intent.firstAddType
        )) {
            is ErrorResult -> effectChannel.emit(AddToCartError(result.message))
            is SuccessResult -> {
                // Because the effect flow has no buffer, these follow-up dispatches wait until
                // effect collectors have received CartAddRequested.
                effectChannel.emit(CartAddRequested)
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.loadProducts()
                cartPointsStore.dispatch(ClearPayCardCount)
            }
        }
    }
    suspend fun changeCartItemCount(productId: String, count: Int) {
        // setCartItemNote gets the product id and the absolute new count, not a difference from
        // the old count.
        when (val result = cartRepository.setCartItemNote(productId, count)) {
            is ErrorResult -> {
                // Even on failure, CartClearedSignal is dispatched after the error effect.
                effectChannel.emit(ChangeItemCountError(result.code, result.message))
                clientStateStore.dispatch(CartClearedSignal)
            }
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.loadProducts()
                cartPointsStore.dispatch(ClearPayCardCount)
            }
        }
    }
}
