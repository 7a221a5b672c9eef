package app.cart6

import cartdto.CartActionResult
import core.network.api.ApiService
import core.network.model.AroraResponse
import feature.user.cart.domain.repository.CartRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import org.koin.core.component.KoinComponent
import request.fetchDataWithParams
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import result.map

/**
 * Several operations hand their work to the Add* request classes of this package and pass this
 * repository to them. Each of those calls is moved onto Dispatchers.IO first.
 */
class CartRepositoryImpl(val apiService: ApiService) : CartRepository,
    KoinComponent {

    /**
     * Runs the AddProductWithTwoSlots request on Dispatchers.IO and returns whatever ApiResult
     * that request's invoke produces. No mapping of that result happens here.
     */
    override suspend fun updateCartItem(
        deliveryType: Pair<String, String>,
        paymentType: Pair<String, String>,
        secondSource: Int,
        userLocation: String
    ): ApiResult<*> = withContext(Dispatchers.IO) {
        // The argument order differs from this method's own parameter order only in the receiver
        // passed last. Keep it in step with AddProductWithTwoSlots's constructor.
        AddProductWithTwoSlots(
            deliveryType,
            paymentType,
            secondSource,
            userLocation,
            this@CartRepositoryImpl
        )()
    }

    /**
     * Runs on the caller's dispatcher, unlike the methods wrapped in withContext. It sends a get
     * to "cart/removeCartContent" with onlyUnavailable set to "false".
     */
    override suspend fun getCart(): ApiResult<*> {
        val result = when (val result = apiService.get(
            "cart/removeCartContent",
            AroraResponse.serializer(Boolean.serializer()),
            mapOf("onlyUnavailable" to false.toString())
        )) {
            is SuccessResult -> {
                // Only a wrapped data value of exactly true counts as success. Both false and null
                // become a SERVER error with the text "Unknown error". Any non-success result from
                // the call is returned as it is.
                if (result.data.data == true) SuccessResult(Unit)
                else ErrorResult(ErrorType.SERVER, "Unknown error")
            }

            else -> result
        }
        return result
    }

    /**
     * The user location map, the address id and the level are all forwarded without any checks
     * here.
     */
    override suspend fun applyCartDiscount(
        userLocation: Map<String, String>,
        userAddressId: String,
        userLevelDB: Int
    ): ApiResult<*> = withContext(Dispatchers.IO) {
        // The arguments are reordered here, with userLevelDB first. They must match
        // AddProductWithSlots's parameter order.
        AddProductWithSlots(userLevelDB, userAddressId, userLocation, this@CartRepositoryImpl)()
    }

    /**
     * The parameter named numberOfDecimalDigitsToBeKept is sent as the "count" query value. For
     * example, ("A1", 3) sends item=A1, count=3, confirmed=true.
     */
    override suspend fun addCartOption(orderList: String, numberOfDecimalDigitsToBeKept: Int) =
        withContext(Dispatchers.IO) {
            apiService.fetchDataWithParams(
                "cart/removeProduct",
                AroraResponse.serializer(CartActionResult.serializer()),
                queryParams = mapOf(
                    "item" to orderList,
                    "count" to numberOfDecimalDigitsToBeKept.toString(),
                    "confirmed" to "true",
                )
            ).map {
                // The first map converts the response's data through toResult. The second map then
                // reads the success flag of the value that step produced.
                it.data.toResult()
            }.map {
                // A false success flag gives a SERVER error with a fixed message, so any error
                // text sent by the server is dropped.
                if (it.data.success) SuccessResult(Unit)
                else ErrorResult(ErrorType.SERVER, "cart not changed?")
            }
        }

    /**
     * Also runs on the caller's dispatcher. It sends item and confirmed=false to
     * "cart/restoreProduct".
     */
    override suspend fun removeCartItem(orderList: String): ApiResult<*> {
        val result = apiService.fetchDataWithParams(
            "cart/restoreProduct",
            AroraResponse.serializer(CartActionResult.serializer()),
            queryParams = mapOf(
                "item" to orderList,
                "confirmed" to false.toString(),
            )
        )

        // Any SuccessResult becomes SuccessResult(Unit) whatever the payload's success flag says.
        // Failures are returned unchanged.
        return when (result) {
            is SuccessResult -> SuccessResult(Unit)
            else -> result
        }
    }

    /**
     * The LinkedHashMap keeps its insertion order when handed on.
     */
    override suspend fun updateCartQuantities(
        userAddressId: LinkedHashMap<String, String>,
        userId: String
    ) = withContext(Dispatchers.IO) {
        // userId is passed before the map, which is the reverse of this method's parameter order.
        // Keep it in step with AddSingleProductWithSlots's constructor.
        AddSingleProductWithSlots(userId, userAddressId, this@CartRepositoryImpl)()
    }

    override suspend fun addCartItem(productId: String, numberOfDecimalDigitsToBeKept: Int) =
        withContext(Dispatchers.IO) {
            // The count value goes to AddProductByCount unchanged, so zero or negative values are
            // not filtered here.
            AddProductByCount(productId, numberOfDecimalDigitsToBeKept, this@CartRepositoryImpl)()
        }

    override suspend fun setCartItemNote(productId: String, numberOfDecimalDigitsToBeKept: Int) =
        withContext(Dispatchers.IO) {
            // The unnamed map with changeContent="false" is a separate argument from queryParams.
            // The item and count values travel as query parameters.
            apiService.fetchDataWithParams(
                "cart/updateProduct",
                AroraResponse.serializer(CartActionResult.serializer()),
                mapOf("changeContent" to false.toString()),
                queryParams = mapOf(
                    "item" to productId,
                    "count" to numberOfDecimalDigitsToBeKept.toString(),
                )
            ).map { aroraResponse ->
                aroraResponse.data.toResult()
            }.map { aroraResponse ->
                if (aroraResponse.data.success) SuccessResult(Unit)
                else ErrorResult(
                    ErrorType.SERVER,
                    aroraResponse.data.error.message,
                    aroraResponse.data.error.code
                )
            }
        }

    override suspend fun setCartItemSize(productId: String, numberOfDecimalDigitsToBeKept: Int) =
        withContext(Dispatchers.IO) {
            // Here the product id and count go in the unnamed map under the bracketed
            // "product[...]" keys, not in queryParams. The query only carries confirmed and
            // availableForRestoration set to "true".
            apiService.fetchDataWithParams(
                "cart/addProduct",
                AroraResponse.serializer(CartActionResult.serializer()),
                mapOf(
                    "product[productID]" to productId,
                    "product[count]" to numberOfDecimalDigitsToBeKept.toString(),
                ),
                queryParams = mapOf(
                    "confirmed" to "true",
                    "availableForRestoration" to "true",
                )
            ).map { cartActionResult ->
                cartActionResult.data.toResult()
            }.map { aroraResponse ->
                if (aroraResponse.data.success) SuccessResult(Unit)
                else ErrorResult(ErrorType.SERVER, "cart not changed?")
            }
        }

    /**
     * The same endpoint and key layout as setCartItemSize are used, but the count is always sent
     * as "1".
     */
    override suspend fun setCartDeliveryType(
        productId: String,
        deliveryType: String
    ): ApiResult<Unit> = withContext(Dispatchers.IO) {
        // deliveryType is sent as "product[discountTimeItemId]". For example, ("P7", "x") sends
        // productID=P7, count=1, discountTimeItemId=x.
        apiService.fetchDataWithParams(
            "cart/addProduct",
            AroraResponse.serializer(CartActionResult.serializer()),
            mapOf(
                "product[productID]" to productId,
                "product[count]" to 1.toString(),
                "product[discountTimeItemId]" to deliveryType
            ), queryParams = mapOf(
                "availableForRestoration" to "true",
                "confirmed" to "true",
            )
        ).map { aroraResponse ->
            aroraResponse.data.toResult()
        }.map { aroraResponse ->
            if (aroraResponse.data.success) SuccessResult(Unit)
            else ErrorResult(ErrorType.SERVER, "cart not changed?")
        }
    }

    /**
     * categoryId, userDistrictLow and detentionScale may be null. They are passed on unchanged for
     * AddProductWithModifiers to handle.
     */
    override suspend fun checkoutCart(
        secondSource: String,
        categoryId: String?,
        requiredNumDecimals: Int,
        userDistrictLow: Map<String, Int>?,
        userLevelSectionDB: Boolean,
        userMetaData: String,
        detentionScale: Int?
    ) = withContext(Dispatchers.IO) {
        // The argument order differs from the parameter list: userMetaData and categoryId are
        // swapped relative to their declaration. It must match AddProductWithModifiers's constructor.
        AddProductWithModifiers(
            secondSource,
            requiredNumDecimals,
            userMetaData,
            categoryId,
            userDistrictLow,
            userLevelSectionDB,
            detentionScale,
            this@CartRepositoryImpl
        )()
    }

    /**
     * This call uses "cart/updateProduct" like setCartItemNote, but puts confirmed="false" into
     * the query and sends no unnamed map. Quantity 2 is sent as count=2.
     */
    override suspend fun setCartServing(
        productId: String,
        quantity: Int
    ): ApiResult<Unit> = withContext(Dispatchers.IO) {
        apiService.fetchDataWithParams(
            "cart/updateProduct",
            AroraResponse.serializer(CartActionResult.serializer()),
            queryParams = mapOf(
                "item" to productId,
                "count" to quantity.toString(),
                "confirmed" to false.toString(),
            )
        ).map { aroraResponse ->
            aroraResponse.data.toResult()
        }.map { aroraResponse ->
            if (aroraResponse.data.success) SuccessResult(Unit)
            else ErrorResult(ErrorType.SERVER, "cart not changed?")
        }
    }

    /**
     * Hands the product id and payment type to AddDiscountedProduct and returns its result without
     * changing it.
     */
    override suspend fun setCartPayment(productId: String, paymentType: String) =
        withContext(Dispatchers.IO) {
            AddDiscountedProduct(productId, paymentType, this@CartRepositoryImpl)()
        }
}
