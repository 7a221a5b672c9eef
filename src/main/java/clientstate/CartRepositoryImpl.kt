/*
 * Implements the client-state repository by turning each cart change into one request on
 * apiService and collapsing the server's reply into an ApiResult. Every method builds a string
 * parameter map for a cart endpoint, awaits the response, then keeps an ErrorResult or replaces
 * the success body with true, Unit or, in setOrderType, a flag from the body. Address, terminal,
 * table and reset calls share the cart/addressChange endpoint and differ only in the parameters
 * sent. Those four wrap the call in try/catch and relabel failures, while the other methods pass
 * ErrorResult through unchanged and let exceptions reach the caller.
 */
package clientstate

import app.cart.dto.ServiceDto
import app.cart4.ClientState
import app.cart4.StateOrderData
import core.network.api.ApiService
import app.delivery.address.ClientStateDeliveryAddress
import app.dto2.ClientStateChangeResponse
import feature.clientstate.domain.repository.ClientStateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.serialization.builtins.serializer
import app.order3.FulfillmentType
import app.order3.Platform
import module.common.domain.model.order.CallbackState
import order.CallbackStateNotSelected
import order.CallbackStateSelected
import order.PaymentType
import order.ReceiptSendType
import request.fetchDataWithParams
import core.network.model.ServerResponse
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.RequestSource
import result.SuccessResult
import galvenor.state.SetStateSourceParams

/**
 * Holds no state of its own beyond apiService, so calls do not depend on each other's order.
 */
class CartRepositoryImpl(
    val apiService: ApiService
) : ClientStateRepository {

    /**
     * Switches to Dispatchers.IO, yields once and returns to the caller's context, doing no other
     * work.
     */
    override suspend fun runOnIo() {
        withContext(Dispatchers.IO) {
            yield()
        }
    }

    /**
     * Builds a FetchClientState around this repository and invokes it, returning whatever that
     * call produces.
     */
    override suspend fun getClientState(): ApiResult<ClientState> = FetchClientState(this)()

    /**
     * Has no try/catch, so an exception from apiService.get propagates to the caller instead of
     * becoming a NETWORK error.
     */
    override suspend fun saveOrderData(orderData: StateOrderData): ApiResult<Boolean> {
        val response = apiService.get(
            "cart/setOrderData",
            ServerResponse.serializer(ClientStateChangeResponse.Companion.serializer()),
            params = mapOf(
                "change" to orderData.change,
                "deliverRightNow" to orderData.isDeliverRightNow.toString(),
                "deliveryTime" to (orderData.deliveryTime?.toString() ?: "0"),
                "email" to orderData.email,
                "name" to orderData.name,
                "gratuity" to orderData.gratuity.toString(),
                // Payment and receipt types are sent as the server's numeric codes
                "paymentType" to when (orderData.paymentType) {
                    // Any payment type not listed falls to the else branch and is sent as "0"; for
                    // example SBP is sent as "9", not as its ordinal.
                    PaymentType.CASH -> 1
                    PaymentType.CARD -> 2
                    PaymentType.CARD_ONLINE -> 3
                    PaymentType.SBP -> 9

                    else -> 0
                }.toString(),
                "personCount" to orderData.personCount.toString(),
                "phone" to orderData.phone,
                "comment" to orderData.comment,
                "source" to "mobile-app-${RequestSource.platform.name.lowercase()}",
                "receiptSendType" to when (orderData.receiptSendType) {
                    // DEFAULT and the else branch both send "0", so the server cannot tell them
                    // apart.
                    ReceiptSendType.DEFAULT -> 0
                    ReceiptSendType.SMS -> 1
                    ReceiptSendType.EMAIL -> 2
                    ReceiptSendType.PRINT -> 3
                    else -> 0
                }.toString(),
                "receiptRecipient" to (orderData.receiptRecipient ?: "")
            )
        )
        
        // The success body is discarded; a successful save always reports true.
        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> SuccessResult(true)
        }
    }

    /**
     * Sends the address as a delivery change; nullable parts such as corpus or floor go out as
     * empty strings.
     */
    override suspend fun changeAddress(address: ClientStateDeliveryAddress): ApiResult<Boolean> {
        return try {
            val response = apiService.fetchDataWithParams(
                endpoint = "cart/addressChange",
                serializer = ServerResponse.serializer(ClientStateChangeResponse.Companion.serializer()),
                params = mapOf(
                    "isDelivery" to "true",
                    "addressString" to address.id,
                    "cityID" to address.cityId,
                    "districtID" to address.districtId,
                    "departmentID" to address.departmentId,
                    "terminalID" to address.terminalId,
                    "street" to address.street,
                    "house" to address.house,
                    "corpus" to (address.corpus ?: ""),
                    "doorway" to (address.doorway ?: ""),
                    "intercom" to (address.intercom ?: ""),
                    "floor" to (address.floor ?: ""),
                    "latitude" to address.latitude,
                    "longitude" to address.longitude,
                    "orderDeliveryType" to address.orderDeliveryType
                )
            )
            // A server error is rebuilt as ErrorType.SERVER keeping only its message, so any other
            // detail in the original ErrorResult is dropped.
            when (response) {
                is ErrorResult -> ErrorResult(ErrorType.SERVER, message = response.message)
                is SuccessResult -> SuccessResult(true)
            }
        } catch (throwable: Throwable) {
            // Any exception, including a parse failure, is reported as ErrorType.NETWORK with the
            // exception's message, which may be null.
            ErrorResult(ErrorType.NETWORK, message = throwable.message)
        }
    }

    /**
     * Uses the address-change endpoint with isDelivery false and only a terminal id, leaving the
     * other address fields unsent.
     */
    override suspend fun changeTerminal(terminalId: String): ApiResult<Boolean> {
        return try {
            val response = apiService.fetchDataWithParams(
                endpoint = "cart/addressChange",
                serializer = ServerResponse.serializer(ClientStateChangeResponse.Companion.serializer()),
                params = mapOf(
                    "terminalID" to terminalId,
                    "isDelivery" to "false"
                )
            )
            when (response) {
                is ErrorResult -> ErrorResult(ErrorType.SERVER, message = response.message)
                is SuccessResult -> SuccessResult(true)
            }
        } catch (throwable: Throwable) {
            ErrorResult(ErrorType.NETWORK, message = throwable.message)
        }
    }

    /**
     * The enum ordinal is sent as the order type, so reordering or inserting FulfillmentType
     * constants changes what the server receives; the first constant is sent as "0".
     */
    override suspend fun setOrderType(
        fulfillmentType: FulfillmentType
    ): ApiResult<Boolean> {
        val response = apiService.get(
            "cart/orderType",
            ServerResponse.serializer(ClientStateChangeResponse.Companion.serializer()),
            params = mapOf(
                "orderType" to fulfillmentType.ordinal.toString(),
            )
        )
        // Two levels of error are checked: a transport-level ErrorResult first, then the result of
        // unwrapping the server envelope with toResult.
        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> when (val result = response.data.toResult()) {
                is ErrorResult -> result
                is SuccessResult -> SuccessResult(result.data.cartChanged)
            }
        }
    }

    /**
     * Registers the app as the request source, sending a hardware code per platform and fixed
     * software and version values.
     */
    override suspend fun setStateSource(params: SetStateSourceParams): ApiResult<Unit> {
        println("### setStateSource called with $params")
        val response = apiService.fetchDataWithParams(
            endpoint = "api/json/setStateSource",
            serializer = ServerResponse.serializer(String.serializer()),
            params = mutableMapOf(
                "mobileApp" to "true",
                "guestTerminalHardwareType" to when (params.platform) {
                    // The when has no else, so adding a Platform value will not compile until it
                    // gets a code here.
                    Platform.IOS -> "2"
                    Platform.ANDROID -> "1"
                },
                "guestTerminalSoftwareType" to "2",
                "version" to "25.5.11"
            ).apply {
                // The device id key is added only when galvenorUUID is non-null; otherwise the key
                // is omitted entirely, not sent empty.
                params.galvenorUUID?.let {
                    put("galvenorDeviceUUID", it)
                }
            }
        )
        // The String body from the server is ignored; success maps to Unit.
        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> SuccessResult(Unit)
        }
    }

    /**
     * Marks the order as in-hall at the given terminal and table, reusing the address-change
     * endpoint with isDelivery false.
     */
    override suspend fun setTableNumber(
        terminalId: String,
        tableNumber: Int
    ): ApiResult<Unit> {
        return try {
            val response = apiService.fetchDataWithParams(
                endpoint = "cart/addressChange",
                serializer = ServerResponse.serializer(ClientStateChangeResponse.Companion.serializer()),
                params = mapOf(
                    "terminalID" to terminalId,
                    "isDelivery" to "false",
                    "isInHall" to "true",
                    "tableNumber" to tableNumber.toString()
                )
            )
            when (response) {
                is ErrorResult -> ErrorResult(ErrorType.SERVER, message = response.message)
                is SuccessResult -> SuccessResult(Unit)
            }
        } catch (throwable: Throwable) {
            ErrorResult(ErrorType.NETWORK, message = throwable.message)
        }
    }

    override suspend fun setCallbackState(callbackState: CallbackState): ApiResult<Boolean> {
        // Rejected locally before any request, so an unselected state never reaches the server and
        // yields INVALID_DATA.
        if(callbackState is CallbackStateNotSelected) {
            return ErrorResult(
                type = ErrorType.INVALID_DATA,
                message = "Wrong callback state, can't be unselected"
            )
        }

        // After the early return, the parameter is "true" for CallbackStateSelected and "false"
        // for any other CallbackState subtype.
        val response = apiService.get(
            "cart/setCallbackState",
            ServerResponse.serializer(ClientStateChangeResponse.Companion.serializer()),
            params = mapOf(
                "callbackState" to (callbackState is CallbackStateSelected).toString(),
            )
        )
        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> SuccessResult(true)
        }
    }

    override suspend fun setServiceFee(active: Boolean): ApiResult<Boolean> {
        // Sends active as a query parameter rather than in params; the returned ServiceDto is
        // discarded and success becomes true.
        val response = apiService.fetchDataWithParams(
            endpoint = "cart/addServiceFee",
            serializer = ServerResponse.serializer(ServiceDto.serializer()),
            queryParams = mapOf(
                "active" to active.toString()
            )
        )

        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> SuccessResult(true)
        }
    }

    /**
     * Mirrors setServiceFee on the priority-service endpoint, with the same query parameter and
     * result handling.
     */
    override suspend fun setPriorityService(active: Boolean): ApiResult<Boolean> {
        val response = apiService.fetchDataWithParams(
            endpoint = "cart/priorityService",
            serializer = ServerResponse.serializer(ServiceDto.serializer()),
            queryParams = mapOf(
                "active" to active.toString()
            )
        )

        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> SuccessResult(true)
        }
    }

    /**
     * Clears the address by sending every address field as an empty string while keeping
     * isDelivery true.
     */
    override suspend fun resetAddress(): ApiResult<Boolean> {
        return try {
            val response = apiService.fetchDataWithParams(
                endpoint = "cart/addressChange",
                serializer = ServerResponse.serializer(ClientStateChangeResponse.Companion.serializer()),
                params = mapOf(
                    "isDelivery" to "true",
                    "addressString" to "",
                    "cityID" to "",
                    "districtID" to "",
                    "departmentID" to "",
                    "terminalID" to "",
                    "street" to "",
                    "house" to "",
                    "corpus" to "",
                    "doorway" to "",
                    "intercom" to "",
                    "floor" to "",
                    "latitude" to "",
                    "longitude" to "",
                    "orderDeliveryType" to ""
                )
            )
            // Uses the same error relabelling as changeAddress: server errors become SERVER,
            // exceptions become NETWORK.
            when (response) {
                is ErrorResult -> ErrorResult(ErrorType.SERVER, message = response.message)
                is SuccessResult -> SuccessResult(true)
            }
        } catch (throwable: Throwable) {
            ErrorResult(ErrorType.NETWORK, message = throwable.message)
        }
    }
}
