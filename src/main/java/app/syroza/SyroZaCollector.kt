/*
 * Forwards effects emitted by the component's store to an EffectCollector built around that same
 * component; collect suspends while collection runs.
 */
package app.syroza

import arora.multiplatform.components.application.menu.component.syroZa.SyroZaComponentImpl
import arora.multiplatform.components.application.menu.component.syroZa.EffectCollector

class SyroZaCollector(private val component: SyroZaComponentImpl) {

    suspend fun collect() {
        component.store().effects.collect(EffectCollector( component ))
    }
}
