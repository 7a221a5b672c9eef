package arora.multiplatform.components.application.order.createOrder.zenmeVel

import data.store.StateHolder

/**
 * Priority delivery toggle: state holds a Model, and dialogState holds the confirmation overlay.
 */
interface ZenmeVelComponent {

    val state: StateHolder<Model>

    fun onDialogAccepted()

    fun onDisable(value: Boolean)

    sealed interface Model

    val dialogState: StateHolder

    fun onEnable()
}
