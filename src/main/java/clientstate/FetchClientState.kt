/*
 * Requests the client state from "client/state" and turns a successful response into a
 * ClientState, returning error results as they are.
 */
package clientstate

import app.cart.dto.ClientStateDto
import app.cart.mapper.toClientState
import app.cart4.ClientState
import core.network.model.ServerResponse
import result.ErrorResult
import result.ErrorType
import result.ApiResult
import result.SuccessResult

class FetchClientState(
    private val client: CartRepositoryImpl
) {

    suspend operator fun invoke(): ApiResult<ClientState> {
        val result = client.apiService.get(
            "client/state",
            ServerResponse.serializer(ClientStateDto.serializer()),
            null
        )
        // Only the mapping of the response is guarded; the request itself is not.
        return try {
            when (result) {
                is ErrorResult -> result
                is SuccessResult -> result.data.mapSuccess { data -> data.toClientState() }
            }
        } catch (e: Throwable) {
            // Any exception thrown while mapping, such as from toClientState, becomes an UNKNOWN
            // error, with a fixed message when the exception has none.
            ErrorResult(type = ErrorType.UNKNOWN, message = e.message ?: "Unknown error")
        }
    }
}
