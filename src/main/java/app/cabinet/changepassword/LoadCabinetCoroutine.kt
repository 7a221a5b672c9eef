package app.cabinet.changepassword

import kotlinx.coroutines.CoroutineScope
import mvi.store.user.cabinet.CabinetStore

/** Collects the cabinet store's effects for the change-password component; never completes normally. */
class LoadCabinetCoroutine(
    val holder: ChangePasswordComponentImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val state = holder.cabinetStore.getEffects()
        // Collection suspends for as long as the effects flow stays open, so it ends only when the
        // flow completes or the scope is cancelled.
        state.collect(CabinetEffectCollector(holder))
    }
}
