package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor

/**
 * Callbacks for the address editor: dismiss, pick from the map, cancel, save and closing its sheets.
 */
interface AddressEditComponent {

    fun onDismissEditor()

    fun onPickFromMap()

    fun onCancel()

    fun onSaveAddress()

    /** Closes the address suggestions sheet. */
    fun onAddressSuggestsDismiss()

    /** Closes the address form sheet. */
    fun onFormDismiss()

}
