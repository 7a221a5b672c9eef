/*
 * Loads the cabinet through the store's repository and passes the result to applyResult.
 */
package app.auth4

import mvi.store.user.cabinet.CabinetStoreImpl

suspend fun CabinetStoreImpl.loadCabinet() {
    val result = cabinetRepository.getCabinet()
    applyResult(result)
}
