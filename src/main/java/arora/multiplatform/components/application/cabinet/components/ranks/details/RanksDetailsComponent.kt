/*
 * Contract for a rank details screen with state, back navigation and refresh.
 */
package arora.multiplatform.components.application.cabinet.components.ranks.details

import data.store.StateHolder

interface RanksDetailsComponent {
    val stateFlow: StateHolder<*>
    fun onBack()
    fun refresh()
}
