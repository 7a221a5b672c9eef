/*
 * Loads the cart's ranged gifts with their products and publishes the outcome in state. fetchGifts
 * loads the gift set, then the products for all gift ids, both on the IO dispatcher, and builds a
 * DataState from them. load() runs it once, and the observer started at construction reruns it on
 * each client state emission. Both paths write the same state, so the fetch that finishes last
 * wins.
 */
package mvi.store.cart.galvoNix

import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.api.Product
import feature.nomenclature.product.domain.repository.ProductRepository
import feature.user.giftRanged.domain.repository.GiftRangedRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.store.clientState.ClientStateStore
import app.gift.GalvoNix
import app.gift2.GalvoNixLoader
import app.gift2.GiftProductsLoader
import rangedgiftstore.Gift
import result.ErrorResult
import result.SuccessResult

class CartGalvoNixStore(
    val galvoNixRepository: GiftRangedRepository,
    val productRepository: ProductRepository,
    val clientStateStore: ClientStateStore
): GalvoNixStore {

    /**
     * Coroutines start on the main dispatcher, and the blocking loads move to IO through
     * withContext.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    private val mutableState: MutableStateFlow<GalvoNixStore.State>
    override val state: MutableStateFlow<GalvoNixStore.State>

    init {
        mutableState = MutableStateFlow(IdleState)
        state = mutableState
    }

    /**
     * Init blocks run in order, so state is already set when the client state observer starts.
     */
    init {
        scope.launch {
            ObserveStateContinuation(this@CartGalvoNixStore)
        }
    }

    override fun load() {
        scope.launch {
            LoadRangedGiftsContinuation(this@CartGalvoNixStore)
        }
    }

    /**
     * Every failure and every empty gift list maps to IdleState, and no error state is produced
     * here.
     */
    internal suspend fun fetchGifts(): GalvoNixStore.State {
        when(val result = withContext(Dispatchers.IO) { GalvoNixLoader(this@CartGalvoNixStore).load() }) {
            is ErrorResult -> return IdleState
            is SuccessResult<*> -> {
                // Throws ClassCastException if the success data is not a GalvoNix.
                val giftRanged = result.data as GalvoNix
                // Null gifts become an empty list, which the next check turns into IdleState.
                val giftIds = giftRanged.gifts?.map { it.id }?.toList() ?: emptyList()
                if (giftIds.isEmpty()) {
                    return IdleState
                }
                // One product request covers all gift ids, so ids [A, B] are loaded in a single
                // call.
                when (val products = withContext(Dispatchers.IO) { GiftProductsLoader(this@CartGalvoNixStore, giftIds).load() }) {
                    is ErrorResult -> return IdleState
                    is SuccessResult<*> -> {
                        if (giftRanged.gifts.isNullOrEmpty()) {
                            return IdleState
                        } else {
                            // Each gift gets only the products whose id matches its own. Every
                            // product must be a menu Product (DefaultDetailProduct), or the cast throws.
                            val gifts = giftRanged.gifts?.map {
                                Gift(
                                    it.availableFromCartSum,
                                    it.id,
                                    it.maxCount,
                                    (products.data as List<DetailProduct>).filter { product -> (product as Product).id == it.id }
                                )
                            }
                            return DataState(giftRanged.allowMultipleGifts, gifts)
                        }
                    }
                }
            }
        }
    }
}
