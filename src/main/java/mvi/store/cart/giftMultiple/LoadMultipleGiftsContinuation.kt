/*
 * Loads the multiple-choice gifts and their products for GiftMultipleStoreImpl and publishes one
 * final state. It fetches the gift items, then the products for all their ids, both on the IO
 * dispatcher. The first failure becomes ErrorState. Success becomes GiftsLoadedState, where each
 * gift holds only the products whose id matches its giftId.
 */
package mvi.store.cart.giftMultiple

import feature.nomenclature.api.Product
import feature.nomenclature.product.domain.model.DetailProduct
import gift.Gift
import gift.GiftMultipleFetchCoroutine
import gift.ProductsLoadCoroutine
import gifts.GiftMultipleAnswer
import gifts.GiftMultipleItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import result.ErrorResult
import result.SuccessResult

internal object LoadMultipleGiftsContinuation {
    suspend operator fun invoke(store: GiftMultipleStoreImpl) {
        val newState: GiftMultipleStore.State = when (val result = withContext(Dispatchers.IO) { GiftMultipleFetchCoroutine(store)() }) {
            is ErrorResult -> {
                ErrorState(result.message)
            }
            is SuccessResult<*> -> {
                val data = result.data as GiftMultipleAnswer
                val items = data.giftsMultiple.map { it as GiftMultipleItem }

                //Загружаем продукты для подарков
                val giftIds = items.map { it.giftId }.toList()
                // Runs even when items is empty, which then ends in a GiftsLoadedState with no
                // gifts.
                when (val res = withContext(Dispatchers.IO) { ProductsLoadCoroutine(store, giftIds)() }) {
                    is ErrorResult -> {
                        ErrorState(res.message)
                    }
                    is SuccessResult<*> -> {
                        val productList = res.data as List<DetailProduct>
                        // Keeps item order, so giftId A with products [A, B, A] gets the two A
                        // products.
                        val gifts = items.map {
                            Gift(
                                it.giftId,
                                ArrayList(productList.filter { product -> (product as Product).id == it.giftId }),
                                it.maxCount,
                            )
                        }
                        GiftsLoadedState(ArrayList(gifts))
                    }
                }
            }
        }

        //Сбрасываем состояние перед публикацией результата
        store.mutableState.update { GiftMultipleLoading }
        // The Loading step changes the value first, so a result equal to the previous state is
        // still emitted instead of being conflated away.
        store.mutableState.update { newState }
    }
}
