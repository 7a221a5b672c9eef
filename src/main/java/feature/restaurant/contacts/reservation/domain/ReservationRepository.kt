package feature.restaurant.contacts.reservation.domain

import result.ApiResult

/** Sends a table reservation; a success carries the server's answer text. */
interface ReservationRepository {
    suspend fun sendReservation(
        name: String,
        phone: String,
        email: String,
        personCount: String,
        hallId: String,
        date: String,
        time: String,
        about: String,
        ySmartCaptchaResponse: String,
    ): ApiResult<String>
}
