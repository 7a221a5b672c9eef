package arora.multiplatform.components.application.cart.clearCartButton

import data.store.StateHolder

interface ClearCartButtonComponent {
    /**
     * The state carries only a single string.
     */
    val state: StateHolder<String>

    fun onClearClicked()
}
