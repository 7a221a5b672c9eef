package feature.restaurant.contacts.partnership.domain

import result.ApiResult

/** Sends a partnership offer; a success carries the server's answer text. */
interface PartnershipRepository {
    suspend fun submitPartnership(
        name: String,
        phone: String,
        email: String,
        restaurantId: String,
        type: String,
        about: String,
        smartCaptchaResponse: String,
    ): ApiResult<String>
}
