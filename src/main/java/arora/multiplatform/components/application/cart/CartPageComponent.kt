/*
 * Callbacks a cart page must handle for going back and dismissing.
 */
package arora.multiplatform.components.application.cart

interface CartPageComponent {
    fun onBack()
    fun onDismiss()
}
