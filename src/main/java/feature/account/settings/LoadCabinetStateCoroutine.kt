/*
 * Collects the cabinet store's effects with LabelCollector; run returns only when that flow ends
 * or the calling coroutine is cancelled.
 */
package feature.account.settings

import mvi.store.user.cabinet.CabinetStore

class LoadCabinetStateCoroutine(
    val component: CabinetProfileComponent
) {
    suspend fun run() {
        (component.cabinetStoreLazy.value as CabinetStore).getEffects().collect(
            LabelCollector(component)
        )
    }
}
