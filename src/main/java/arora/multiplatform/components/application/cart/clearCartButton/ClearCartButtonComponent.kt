package arora.multiplatform.components.application.cart.clearCartButton

import app.dialog.DialogModel
import data.store.StateHolder

interface ClearCartButtonComponent {
    /**
     * The button's title and whether it is enabled, and the texts of its confirmation dialog.
     */
    val state: StateHolder<DialogModel>

    fun onClearClicked()
}
