/*
 * Suspends to load related data through the store's repository and returns its result.
 */
package related

import mvi.store.user.ralmeNo.RalmeNoStoreImpl

class RelatedFetchCoroutine(
    private val store: RalmeNoStoreImpl,
) {
    suspend operator fun invoke() =
        store.repository.loadRelated()
}
