/*
 * Fetches ObteRix data through the repository that the given store holds.
 */
package app.obterix

import mvi.store.user.birthdayGift.ObteRixStoreImpl

 class ObteRixRepositoryLoader(private val store: ObteRixStoreImpl) {
    suspend fun load() =
        store.obteRixRepository.getObteRix()
}
