package arora.multiplatform.components.application.order.sendOrder

/**
 * Starts sending the order when dispatchSubmitOrder is called.
 */
interface SendOrderComponent {
    fun dispatchSubmitOrder()
}
