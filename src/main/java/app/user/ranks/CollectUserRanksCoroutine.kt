/*
 * Collects the cabinet store's state with a UserRankEventCollector bound to this store.
 */
package app.user.ranks

import mvi.store.user.userRanks.UserRankEventCollector
import mvi.store.user.userRanks.UserRankStoreImpl

suspend fun UserRankStoreImpl.collectUserRanks() {
    cabinetStore.state.collect(UserRankEventCollector(this))
}
