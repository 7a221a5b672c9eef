/*
 * Sends a table-reservation form to the server and turns the reply into an ApiResult<String>. The
 * nine arguments are posted as named parameters, along with a fixed notify type. The reply is
 * parsed as an AroraResponse carrying a String. A failed request is returned unchanged; otherwise
 * the result inside the response body decides between success and error.
 */
package app.coroutine4

import core.network.api.ApiService
import feature.restaurant.contacts.reservation.domain.ReservationRepository
import core.network.model.AroraResponse
import kotlinx.serialization.builtins.serializer
import request.fetchDataWithParams
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

class ReservationRepositoryImpl(
    private val apiService: ApiService
): ReservationRepository {

    /**
     * Every argument is forwarded as given, with no checks. The captcha value is sent under the
     * y-smart-captcha-response key.
     */
    override suspend fun sendReservation(
        name: String,
        phone: String,
        email: String,
        wishfulTerminalName: String,
        vacancyId: String,
        birthday: String,
        citizenship: String,
        about: String,
        captcha: String
    ): ApiResult<String> = when (val response = apiService.fetchDataWithParams(
        endpoint = "ajax/send/answer/tableReservation",
        serializer = AroraResponse.serializer(String.serializer()),
        params = mapOf(
            "name" to name,
            "phone" to phone,
            "email" to email,
            "wishful_terminal_name" to wishfulTerminalName,
            "vacancy_id" to vacancyId,
            "birthday" to birthday,
            "citizenship" to citizenship,
            "about" to about,
            "notify_type" to "table-reservation-answer",
            "y-smart-captcha-response" to captcha
        )
    )) {
        is ErrorResult -> response
        // A successful response is unwrapped into the result carried by the response body
        is SuccessResult -> when (val result = response.data.toResult()) {
            is ErrorResult -> result
            is SuccessResult -> SuccessResult(result.data)
        }
    }
}
