package feature.user.cart.domain.repository

import cartdto.CartActionResult
import result.ApiResult

/**
 * Cart operations on the server, under the names its implementation (app.cart6) and the cart
 * store's actions use. Each answers SuccessResult when the server took the change, or ErrorResult
 * with its message and code.
 */
interface CartRepository {
    /** Adds a product of two halves: each half is a slot id with the product chosen for it. */
    suspend fun updateCartItem(
        firstSlot: Pair<String, String>,
        secondSlot: Pair<String, String>,
        count: Int,
        productId: String
    ): ApiResult<*>

    /** Empties the whole cart. */
    suspend fun getCart(): ApiResult<*>

    /** Adds a product with its slots (slot id to the product chosen for it). */
    suspend fun applyCartDiscount(slots: Map<String, String>, productId: String, count: Int): ApiResult<*>

    /** Sets the count of a cart item (`cart/removeProduct`). */
    suspend fun addCartOption(item: String, count: Int): ApiResult<*>

    /** Restores a removed cart item. */
    suspend fun removeCartItem(item: String): ApiResult<*>

    /** Adds one product with its slots, in their order. */
    suspend fun updateCartQuantities(slots: LinkedHashMap<String, String>, productId: String): ApiResult<*>

    /** Adds a product by count, without modifiers. */
    suspend fun addCartItem(productId: String, count: Int): ApiResult<*>

    /** Sets the count of a cart item; 0 removes it. */
    suspend fun setCartItemNote(item: String, count: Int): ApiResult<*>

    /** Adds a product by count, confirmed. */
    suspend fun setCartItemSize(productId: String, count: Int): ApiResult<*>

    /** Adds one product of a discount time item, confirmed. */
    suspend fun setCartDeliveryType(productId: String, discountTimeItemId: String): ApiResult<Unit>

    /** Adds a product with its option and modifiers. */
    suspend fun checkoutCart(
        productId: String,
        optionId: String?,
        count: Int,
        modifiers: Map<String, Int>?,
        confirmed: Boolean,
        customName: String,
        firstAddType: Int?
    ): ApiResult<*>

    /** Sets the count of an additional product in the cart. */
    suspend fun setCartServing(item: String, count: Int): ApiResult<Unit>

    /** Adds one product of a discount time item, unconfirmed: the answer may ask for a dialog. */
    suspend fun setCartPayment(productId: String, discountTimeItemId: String): ApiResult<CartActionResult>
}
