/*
 * Header model that carries the order type, the destination address and a loading flag.
 */
package arora.multiplatform.components.application.menu.component.orderDestination.header

data class OrderDestinationData(
    val orderType: String,
    val destinationAddress: String,
    val loading: Boolean,
) : OrderDestinationComponent.Model {

    /**
     * This prints the short name Data rather than the class name.
     */
    override fun toString(): String =
        "Data(orderType=$orderType, destinationAddress=$destinationAddress, loading=$loading)"
}
