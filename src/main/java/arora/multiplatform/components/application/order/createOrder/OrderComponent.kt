/*
 * Order creation contract exposing a single action, onSubmit.
 */
package arora.multiplatform.components.application.order.createOrder

interface OrderComponent {

    fun onSubmit()
}
