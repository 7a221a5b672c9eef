package feature.account.settings

import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.DeleteAccount

/**
 * Deletes the signed-in account for the given reason through the cabinet store, which signs out
 * once the server has deleted it.
 */
class DeleteAccountTask(
    val component: CabinetProfileComponent,
    val deleteReason: String,
) {
    suspend fun run() {
        (component.cabinetStoreLazy.value as CabinetStore).dispatch(DeleteAccount(deleteReason))
    }
}
