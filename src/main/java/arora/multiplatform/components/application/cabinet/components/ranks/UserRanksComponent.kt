/*
 * Contract for the rank widget: a state holder, a child slot for details, and calls to refresh,
 * load ranks and dismiss.
 */
package arora.multiplatform.components.application.cabinet.components.ranks

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder

interface UserRanksComponent {
    val stateFlow: StateHolder<*>

    fun refresh()

    sealed interface Model

    fun loadRanks()

    val uiState : Value<ChildSlot<*, *>>

    fun onDismiss()
}
