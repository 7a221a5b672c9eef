package app.cabinet.changepassword

import kotlinx.coroutines.flow.FlowCollector
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.ChangePasswordError
import mvi.store.user.cabinet.ChangePasswordSuccess

/**
 * Ends the form's loading when the password change answers; on success the slot is closed.
 * Other cabinet effects are ignored.
 */
class CabinetEffectCollector(private val holder: ChangePasswordComponentImpl) : FlowCollector<CabinetStore.Effect> {
    override suspend fun emit(value: CabinetStore.Effect) {
        when (value) {
            ChangePasswordSuccess -> {
                holder.stateFlow.update { it.copy(loading = false) }
                holder.onDismiss()
            }
            is ChangePasswordError -> holder.stateFlow.update { it.copy(loading = false) }
            else -> Unit
        }
    }
}
