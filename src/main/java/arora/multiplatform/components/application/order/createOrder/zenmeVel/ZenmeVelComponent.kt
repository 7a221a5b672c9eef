/*
 * Declares the ZenmeVel contract: a Model state holder, a dialog child slot, and callbacks for
 * enabling, accepting the dialog and onDisable.
 */
package arora.multiplatform.components.application.order.createOrder.zenmeVel

import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.value.Value
import data.store.StateHolder

interface ZenmeVelComponent {

    val state: StateHolder<Model>

    fun onDialogAccepted()

    fun onDisable(value: Boolean)

    sealed interface Model

    val dialogState: Value<ChildSlot<*, Any>>

    fun onEnable()
}
