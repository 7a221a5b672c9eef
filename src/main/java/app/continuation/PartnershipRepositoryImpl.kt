/*
 * Implements PartnershipRepository by posting a partnership offer form to one endpoint. The form
 * holds every caller field plus a fixed notify type, and the decoded reply is passed through
 * adapt().
 */
package app.continuation

import core.network.api.ApiService
import core.network.model.ServerResponse
import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import kotlinx.serialization.builtins.serializer
import request.fetchDataWithParams

class PartnershipRepositoryImpl(
    private val api: ApiService
) : PartnershipRepository {
    /**
     * The return type is inferred from adapt(). Each argument is put into the form unchanged, with
     * restaurantId sent under the key restaurant_id.
     */
    override suspend fun submitPartnership(
        name: String,
        phone: String,
        email: String,
        restaurantId: String,
        id: String,
        about: String,
        captchaResponse: String
    ) = api.fetchDataWithParams(
        endpoint = "ajax/send/answer/partneroffer",
        serializer = ServerResponse.serializer(String.serializer()),
        params = mapOf(
            "name" to name,
            "phone" to phone,
            "email" to email,
            "restaurant_id" to restaurantId,
            "id" to id,
            "about" to about,
            "notify_type" to "partners-offer-answer",
            "y-smart-captcha-response" to captchaResponse
        )
    ).adapt()
}
