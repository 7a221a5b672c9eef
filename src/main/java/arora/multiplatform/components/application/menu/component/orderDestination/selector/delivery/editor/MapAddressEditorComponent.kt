/*
 * Declares only a sealed Model, whose variants must share this package.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor

interface MapAddressEditorComponent {

    sealed interface Model

}
