package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor

/**
 * Callbacks for the address editor: dismiss, pick from the map, cancel and save.
 */
interface AddressEditComponent {

    fun onDismissEditor()

    fun onPickFromMap()

    fun onCancel()

    fun onSaveAddress()

}
