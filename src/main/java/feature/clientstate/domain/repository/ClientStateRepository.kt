/*
 * Contract for reading and changing the client state through suspending calls that each return an
 * ApiResult. getClientState yields the whole ClientState. setStateSource and setTableNumber wrap
 * Unit, and every other change wraps a Boolean. runOnIo is the one member without an ApiResult.
 */
package feature.clientstate.domain.repository

import app.cart4.ClientState
import app.cart4.StateOrderData
import app.delivery.address.ClientStateDeliveryAddress
import module.common.domain.model.order.CallbackState
import app.order3.FulfillmentType
import galvenor.state.SetStateSourceParams
import result.ApiResult

interface ClientStateRepository {
    /**
     * Returns Unit once the caller has passed a suspension point on the IO dispatcher.
     */
    suspend fun runOnIo()

    suspend fun getClientState(): ApiResult<ClientState>

    suspend fun setStateSource(params: SetStateSourceParams): ApiResult<Unit>

    suspend fun changeAddress(address: ClientStateDeliveryAddress): ApiResult<Boolean>

    suspend fun saveOrderData(orderData: StateOrderData): ApiResult<Boolean>

    /**
     * Both the terminal id and the table number are passed in one call.
     */
    suspend fun setTableNumber(
        terminalId: String,
        tableNumber: Int,
    ): ApiResult<Unit>

    suspend fun setCallbackState(callbackState: CallbackState): ApiResult<Boolean>

    suspend fun changeTerminal(terminalId: String): ApiResult<Boolean>

    suspend fun setOrderType(fulfillmentType: FulfillmentType): ApiResult<Boolean>

    suspend fun setPriorityService(active: Boolean): ApiResult<Boolean>

    suspend fun setServiceFee(active: Boolean): ApiResult<Boolean>

    suspend fun resetAddress(): ApiResult<Boolean>
}
