/*
 * Reports cart item quantity increases to AppMetrica.
 */
package app.cart.actions

import arora.multiplatform.utils.anal.Analytics
import io.appmetrica.analytics.AppMetrica

/** The cart items' analytics events, reported to AppMetrica. */
class CartAnalytics : Analytics {

    fun onQuantityIncreased(index: Int, cartItem: CartItem) {
        // The quantity sent is the one after the tap, one above the item's current count: 2 is
        // reported as 3.
        AppMetrica.reportEvent(
            "cart_item_quantity_increased",
            mapOf("position" to index, "product_id" to cartItem.productId, "quantity" to cartItem.quantity + 1),
        )
    }
}
