package feature.user.cart.domain.repository

import result.ApiResult

/**
 * Cart operations on the server, as the cart store calls them. Each answers SuccessResult when the
 * server took the change, or ErrorResult with its message and code.
 */
interface CartRepository {
    /** Adds a product with its option and modifiers. */
    suspend fun checkoutCart(
        productId: String,
        customName: String,
        count: Int,
        modifiers: Map<String, String>,
        confirmed: Boolean,
        optionId: String,
        firstAddType: Int?
    ): ApiResult<*>

    /** Sets the count of a cart item; 0 removes it. */
    suspend fun setCartItemNote(productId: String, count: Int): ApiResult<*>

    suspend fun addLaunchToCart(slots: LinkedHashMap<String, Any?>, productId: String, count: Int): ApiResult<*>

    suspend fun addHalvesToCart(
        halfLeft: Pair<String, Int>,
        halfRight: Pair<String, Int>,
        productId: String,
        count: Int
    ): ApiResult<*>

    suspend fun getAdditionalProducts(productId: String): ApiResult<*>

    suspend fun clearCart(): ApiResult<*>

    /** Restores a removed cart item. */
    suspend fun cartSaveProducts(id: String): ApiResult<*>

    suspend fun addToCartAgregator(productId: String, count: Int, discountTimeItemId: String): ApiResult<*>

    suspend fun replaceCartAgregator(productId: String, count: Int, discountTimeItemId: String): ApiResult<*>

    suspend fun deleteInactiveProducts(cartId: String): ApiResult<*>

    suspend fun addToCartMultiple(productId: String, count: Int): ApiResult<*>

    suspend fun replaceCartMultiple(productId: String, count: Int): ApiResult<*>

    suspend fun addAdditionalProductToCart(id: String, count: Int): ApiResult<*>
}
