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
import model.CartItem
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
    val pointsStore: CartPointsStore
) : CartStore {
    /**
     * SupervisorJob keeps one failed launched intent from cancelling the other coroutines started
     * in this scope.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    override val state = MutableStateFlow<CartStore.State>(IdleState)
    val effectsFlow = MutableSharedFlow<CartStore.Effect>()
    /**
     * With replay = 1 the debounced collector in init still receives a value emitted before it
     * subscribed, and tryEmit never drops, because the replay buffer is overwritten.
     */
    val additionalProductUpdates = MutableSharedFlow<Pair<CartItem, Int>>(replay = 1)
    /**
     * Receives the new counter value; the collector in init debounces it but does nothing with it.
     */
    val knowledgeCountUpdates = MutableSharedFlow<Int>(replay = 1)
    init {
        // Rapid count changes collapse into one repository call: after edits at 0, 300 and 500 ms,
        // only the last pair is sent, at about 1100 ms.
        additionalProductUpdates
            .debounce(600)
            .onEach { (product, count) ->
                changeCartItemCount(product.id, count)
            }
            .launchIn(CoroutineScope(Dispatchers.IO))
        knowledgeCountUpdates
            .debounce(600)
            .onEach { }
            .launchIn(CoroutineScope(Dispatchers.IO))
        // Every client state emission replaces the cart items wholesale, so optimistic counts set
        // below are overwritten on the next refresh.
        clientStateStore.state
            .onEach { clientState -> state.value = CartStore.State.Data(items = clientState.data.cartItems) }
            .launchIn(scope)
    }
    /**
     * Only the additional-product count branches run inline; repository intents are launched in
     * scope, so process returns before they finish.
     */
    override suspend fun process(intent: CartStore.Intent) {
        when (intent) {
            is AddToCart -> addToCart(intent)
            is AddToCartAdditionalProduct -> {
                val index = intent.index
                // A negative index is ignored; an index at or past the list size is not checked
                // and would throw.
                if (index < 0) return
                // Before the first client state arrives the state is IdleState, so count changes
                // are dropped.
                if (state.value !is CartStore.State.Data) return
                // Repeating the current count is a no-op, which avoids a needless debounced
                // request.
                if (state.value.data.items[index].count == intent.count) return
                val data = state.value as CartStore.State.Data
                val currentProducts = data.items
                // A positive count updates the UI at once and defers the server call through the
                // debounce.
                if (intent.count > 0) {
                    val newProducts = currentProducts.toMutableList().apply {
                        this[index] = this[index].copy(count = intent.count)
                    }.toList()
                    state.update { data.copy(items = newProducts) }
                    val product = currentProducts[index]
                    val pair = product to intent.count
                    additionalProductUpdates.tryEmit(pair)
                }
                // A count of zero skips the debounce and calls the repository immediately, inside
                // the caller's coroutine. A debounced positive update emitted earlier may still
                // fire after it.
                if (intent.count == 0) {
                    changeCartItemCount(currentProducts[index].id, 0)
                }
            }
            GetAdditionalProductList -> {}
            IncrementAdditionalProductCount -> {
                val n = state.value.data.persons
                // Keeps the counter within 0..10; increments at 10 are ignored.
                if (n < 10) {
                    state.update { state.value.data.copy(persons = n + 1) }
                    knowledgeCountUpdates.tryEmit(n + 1)
                }
            }
            DecrementAdditionalProductCount -> {
                val n = state.value.data.persons
                // Decrements at 0 are ignored, so the counter never goes negative.
                if (n > 0) {
                    state.update { state.value.data.copy(persons = n - 1) }
                    knowledgeCountUpdates.tryEmit(n - 1)
                }
            }
            is AddLaunch -> scope.launch { addLaunch(intent) }
            is AddHalves -> scope.launch { addHalves(intent) }
            is GetAdditionalProducts -> scope.launch { getAdditionalProducts(intent) }
            is ClearCartList -> scope.launch { clearCart() }
            is RestoreCartProduct -> scope.launch { restoreProduct(intent.id) }
            is AddSyroZaProduct -> scope.launch { addSyroZa(intent) }
            is ReplaceSyroZaProduct -> scope.launch { replaceSyroZa(intent) }
            is DeleteAllInactiveCartItems -> scope.launch { deleteInactive(intent) }
            is AddGiftMultipleProduct -> scope.launch { addGift(intent) }
            is ReplaceGiftMultipleProduct -> scope.launch { replaceGift(intent) }
            is UpdateCartAdditionalProduct -> scope.launch { updateAdditionalProduct(intent.id, intent.count) }
        }
    }
    /**
     * Exposes the mutable flow itself, so callers can emit into it too.
     */
    override fun effects(): MutableSharedFlow<CartStore.Effect> = effectsFlow
    suspend fun addToCart(intent: AddToCart) {
        when (val result = cartRepository.checkoutCart(
            intent.timeItemId,
            intent.theme,
            intent.crystalPackRewardId,
            intent.check,
            intent.useCorporatePoints,
            intent.pointsAmount,
            intent.message
        )) {
            is ErrorResult -> effectsFlow.tryEmit(AddToCartError(result.error))
            is SuccessResult -> {
                // emit suspends until every current subscriber takes the effect, so the refreshes
                // below wait on the UI collecting it.
                effectsFlow.emit(AddToCartSuccess)
                // After a successful checkout, signals the client state store, refreshes add-ons
                // and resets the pay card count.
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
                pointsStore.dispatch(ClearPayCardCount)
            }
        }
    }
    suspend fun changeCartItemCount(productId: String, count: Int) {
        when (val result = cartRepository.setCartItemNote(productId, count)) {
            is ErrorResult -> {
                effectsFlow.emit(ChangeItemCountError(result.code, result.error))
                // Even on failure the client state is re-signalled, which lets the optimistic
                // count be replaced by the store's data.
                clientStateStore.dispatch(CartClearedSignal)
            }
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
                pointsStore.dispatch(ClearPayCardCount)
            }
        }
    }
    private suspend fun addLaunch(intent: AddLaunch) {
        when (val result = cartRepository.addLaunchToCart(intent.slots, intent.productId, intent.count)) {
            is ErrorResult -> effectsFlow.emit(AddToCartError(result.error))
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
            }
        }
    }
    private suspend fun addHalves(intent: AddHalves) {
        when (val result = cartRepository.addHalvesToCart(intent.halfLeft, intent.halfRight, intent.productId, intent.count)) {
            is ErrorResult -> effectsFlow.emit(AddToCartError(result.error))
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
            }
        }
    }
    private suspend fun getAdditionalProducts(intent: GetAdditionalProducts) {
        when (val result = cartRepository.getAdditionalProducts(intent.productId)) {
            is ErrorResult -> effectsFlow.emit(AddToCartAdditionalProductError(result.error))
            is SuccessResult -> additionalProductStore.refresh()
        }
    }
    private suspend fun clearCart() {
        when (val result = cartRepository.clearCart()) {
            is ErrorResult -> effectsFlow.emit(ClearCartContentError(result.error))
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
                pointsStore.dispatch(ClearPayCardCount)
            }
        }
    }
    private suspend fun restoreProduct(id: String) {
        when (val result = cartRepository.cartSaveProducts(id)) {
            is ErrorResult -> effectsFlow.emit(RestoreProductError(result.error))
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
            }
        }
    }
    private suspend fun addSyroZa(intent: AddSyroZaProduct) {
        when (val result = cartRepository.addToCartAgregator(intent.productId, intent.count, intent.discountTimeItemId)) {
            is ErrorResult -> effectsFlow.emit(AddToCartError(result.error))
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
            }
        }
    }
    private suspend fun replaceSyroZa(intent: ReplaceSyroZaProduct) {
        when (val result = cartRepository.replaceCartAgregator(intent.productId, intent.count, intent.discountTimeItemId)) {
            is ErrorResult -> effectsFlow.emit(AddToCartError(result.error))
            is SuccessResult -> {
                // The refresh comes before the signal here, which is the reverse of the other
                // success branches.
                additionalProductStore.refresh()
                clientStateStore.dispatch(CartClearedSignal)
            }
        }
    }
    private suspend fun deleteInactive(intent: DeleteAllInactiveCartItems) {
        when (val result = cartRepository.deleteInactiveProducts(intent.cartId)) {
            is ErrorResult -> effectsFlow.emit(ClearCartContentError(result.error))
            is SuccessResult -> additionalProductStore.refresh()
        }
    }
    private suspend fun addGift(intent: AddGiftMultipleProduct) {
        when (val result = cartRepository.addToCartMultiple(intent.productId, intent.count)) {
            is ErrorResult -> effectsFlow.emit(AddToCartError(result.error))
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
            }
        }
    }
    private suspend fun replaceGift(intent: ReplaceGiftMultipleProduct) {
        when (val result = cartRepository.replaceCartMultiple(intent.productId, intent.count)) {
            is ErrorResult -> effectsFlow.emit(AddToCartError(result.error))
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
            }
        }
    }
    private suspend fun updateAdditionalProduct(id: String, count: Int) {
        when (val result = cartRepository.addAdditionalProductToCart(id, count)) {
            is ErrorResult -> effectsFlow.emit(AddToCartAdditionalProductError(result.error))
            is SuccessResult -> {
                clientStateStore.dispatch(CartClearedSignal)
                additionalProductStore.refresh()
            }
        }
    }
}
