package arora.multiplatform.components.application.features.order.orderDetails

/**
 * Order details only need a way back.
 */
interface OrderDetailsComponent {
    fun back()
}
