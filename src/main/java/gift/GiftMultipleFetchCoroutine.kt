/*
 * Suspends to fetch multiple gifts through the store's repository, returning its result unchanged.
 */
package gift

import mvi.store.cart.giftMultiple.GiftMultipleStoreImpl

class GiftMultipleFetchCoroutine(
    private val store: GiftMultipleStoreImpl,
) {
    suspend operator fun invoke() =
        store.repository.getGiftMultiple()
}
