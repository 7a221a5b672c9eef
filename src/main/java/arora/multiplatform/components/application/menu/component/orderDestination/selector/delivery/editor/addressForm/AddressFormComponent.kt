package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm

import app.address2.AddressFormAction
import app.address2.FormState
import data.store.StateHolder

/**
 * The address form of the delivery address editor: its state, field edits and saving.
 */
interface AddressFormComponent {

    val model: StateHolder<FormState>

    fun dispatch(params: AddressFormAction)

    /** Saves the form: hands the filled fields to the editor. */
    fun close()
}
