package arora.multiplatform.components.application.menu.component.orderDestination.header

/**
 * Header model before the store's first state arrives.
 */
data object OrderDestinationInitial : OrderDestinationComponent.Model {

    /**
     * Prints under the short name Initial, like Data and Error beside it.
     */
    override fun toString(): String = "Initial"
}
