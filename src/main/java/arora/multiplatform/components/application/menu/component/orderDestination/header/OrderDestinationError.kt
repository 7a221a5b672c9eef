/*
 * Header model that carries only an error message, printed as Error.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.header

data class OrderDestinationError(
    val message: String,
) : OrderDestinationComponent.Model {

    override fun toString(): String = "Error(message=$message)"
}
