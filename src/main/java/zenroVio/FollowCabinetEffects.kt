/*
 * Collects the cabinet store's effects into a BraviLinEffectCollector built around this
 * ZenroVioImpl, suspending while collection runs.
 */
package zenroVio

import mvi.store.user.braviLin.BraviLinEffectCollector
import mvi.store.user.braviLin.ZenroVioImpl

suspend fun ZenroVioImpl.followCabinetEffects() {
    cabinetStore.getEffects().collect(BraviLinEffectCollector(this))
}
