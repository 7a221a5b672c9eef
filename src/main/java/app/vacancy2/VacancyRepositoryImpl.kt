/*
 * Fetches vacancy listings and sends vacancy answers through the injected ApiService. In both
 * calls, flatMap passes the decoded AroraResponse to its own toResult, which produces the final
 * ApiResult. Listings are copied field by field from VacancyDto to Vacancy. Answers go out as
 * query parameters, with an optional file part.
 */
package app.vacancy2

import app.vacancy.VacancyDto
import app.vacancy.model.Vacancy
import core.network.api.ApiService
import core.network.model.AroraResponse
import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import media.toMediaAction
import request.fetchDataWithParams
import result.ApiResult
import result.flatMap

class VacancyRepositoryImpl(
    private val apiService: ApiService
) : VacancyRepository {

    /**
     * Requests the list with no parameters and maps each DTO to one Vacancy in the same order.
     * Only imageSlider and image are converted, through toMediaAction; every other field is copied
     * unchanged.
     */
    override suspend fun getVacancies(): ApiResult<List<Vacancy>> {
        return apiService.get(
            path = "api/json/vacancies",
            serializer = AroraResponse.serializer(ListSerializer(VacancyDto.serializer())),
            params = null,
        ).flatMap { response ->
            response.toResult { list ->
                list.map {
                    Vacancy(
                        id = it.id,
                        age = it.age,
                        description = it.description,
                        title = it.title,
                        experience = it.experience,
                        contacts = it.contacts,
                        requirements = it.requirements,
                        gender = it.gender,
                        pay = it.pay,
                        schedule = it.schedule,
                        imageSlider = it.imageSlider.toMediaAction(),
                        image = it.image.toMediaAction(),
                        active = it.active,
                        responsibilities = it.responsibilities,
                    )
                }
            }
        }
    }


    /**
     * Always sends name, phone, terminal name, vacancy id, captcha token and restaurant id, with
     * notify_type fixed to vacancy-answer. The attachment bytes are sent as an attachments file
     * field, and a null attachment sends no file field at all.
     */
    override suspend fun submitVacancy(
        name: String,
        phone: String,
        email: String?,
        wishfulTerminalName: String,
        vacancyId: String,
        birthday: String?,
        about: String?,
        captchaToken: String,
        restaurantId: String,
        attachment: ByteArray?

    ): ApiResult<String> = apiService.fetchDataWithParams(
        endpoint = "ajax/send/answer/vacancy",
        serializer = AroraResponse.serializer(String.serializer()),
        queryParams = mutableMapOf(
            "name" to name,
            "phone" to phone,
            "wishful_terminal_name" to wishfulTerminalName,
            "vacancy_id" to vacancyId,
            "notify_type" to "vacancy-answer",
            "y-smart-captcha-response" to captchaToken,
            "restaurant_id" to restaurantId,
        ).apply {
            // Each optional field is added only when it is not null, so a missing email, birthday
            // or about leaves out its key entirely.
            email?.let { put("email", it) }
            birthday?.let { put("birthday", it) }
            about?.let { put("about", it) }
        },
        fileFields = attachment?.let { mapOf("attachments" to it) },
    ).flatMap { response ->
        response.toResult()
    }

}
