package app.feedback.data

import core.network.api.ApiService
import contacts.feedback.dto.CityDto
import contacts.feedback.dto.FeedbacksDto
import contacts.feedback.dto.FeedbacksSubjectDto
import feature.restaurant.contacts.feedback.domain.repository.FeedbacksRepository
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.feedback2.City
import app.feedback2.Department
import app.feedback2.DistrictPrices
import app.feedback2.FeedbackList
import app.feedback2.FeedbacksSubject
import app.feedback2.Items
import app.feedback2.Terminal
import request.fetchDataWithParams
import response.ServerResponse
import result.ApiResult

class FeedbacksRepositoryImpl(
    private val apiService: ApiService,
) : FeedbacksRepository {

    /**
     * Unlike sendFeedback, the lookups below use apiService.get and pass no params.
     */
    override suspend fun getCities(): ApiResult {
        return apiService.get(
            url = GET_CITIES_URI,
            serializer = ServerResponse.serializer(ListSerializer(CityDto.serializer())),
            params = null
        ).map {
            (it as ServerResponse<List<CityDto>>).toResult().map { list ->
                list.map { city ->
                    City(
                        cityId = city.cityId,
                        title = city.title,
                        districtsPrices = city.districtsPrices.map { districtsPrices ->
                            DistrictPrices(
                                districtsId = districtsPrices.districtsId,
                                departments = districtsPrices.departments.map { department ->
                                    Department(
                                        departmentId = department.departmentId,
                                        terminals = department.terminals.map { terminal ->
                                            Terminal(
                                                terminalId = terminal.terminalId,
                                                city = terminal.city
                                            )
                                        }
                                    )
                                }
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Subjects are mapped field for field; the server's order is kept.
     */
    override suspend fun getFeedbackSubjects(): ApiResult {
        return apiService.get(
            url = GET_FEEDBACK_SUBJECTS_URI,
            serializer = ServerResponse.serializer(ListSerializer(FeedbacksSubjectDto.serializer())),
            params = null
        ).map {
            (it as ServerResponse<List<FeedbacksSubjectDto>>).toResult().map { list ->
                list.map { subject ->
                    FeedbacksSubject(
                        id = subject.id,
                        title = subject.title
                    )
                }
            }
        }
    }

    override suspend fun sendFeedback(
        name: String,
        phone: String,
        mail: String,
        cityId: String,
        terminalId: String,
        subject: String,
        text: String,
        rating: String,
        captchaTitle: String,
        token: String,
        restaurantId: String,
    ): ApiResult {
        // Sent as a request with parameters rather than a typed body; every value, including
        // rating, goes as a string. "notify_type" is fixed to "feedback", and the captcha token
        // travels under "y-smart-captcha-response" while captchaTitle is sent as "caption".
        return apiService.fetchDataWithParams(
            query = SEND_FEEDBACK_URI,
            serializer = ServerResponse.serializer(String.serializer()),
            params = mapOf(
                "name" to name,
                "phone" to phone,
                "email" to mail,
                "city_id" to cityId,
                "terminal_id" to terminalId,
                "subject" to subject,
                "text" to text,
                "rating" to rating,
                "caption" to captchaTitle,
                "notify_type" to "feedback",
                "y-smart-captcha-response" to token,
                "restaurant_id" to restaurantId,
            )
        ).map {
            (it as ServerResponse<String>).toResult()
        }
    }

    override suspend fun getFeedbacks(
        count: String,
        skip: String,
    ): ApiResult {
        // count and skip page the list: count=20, skip=40 asks for the third page of twenty.
        // totalCount in the reply lets callers tell when skip has passed the end.
        return apiService.get(
            url = GET_FEEDBACKS_URI,
            serializer = ServerResponse.serializer(FeedbacksDto.serializer()),
            params = mapOf(
                "count" to count,
                "skip" to skip,
            )
        ).map {
            (it as ServerResponse<FeedbacksDto>).toResult().map { feedback ->
                FeedbackList(
                    totalCount = feedback.totalCount,
                    items = feedback.items.map { item ->
                        Items(
                            subject = item.subject,
                            id = item.id,
                            name = item.name,
                            organizationReply = item.organizationReply,
                            caption = item.caption,
                            date = item.date,
                            rating = item.rating,
                            text = item.text,
                        )
                    }
                )
            }
        }
    }

    /**
     * Paths are relative, so they resolve against whatever base address ApiService uses.
     * SEND_FEEDBACK_URI sits under "ajax/" while the others sit under "api/json/".
     */
    private companion object {
        const val GET_CITIES_URI = "api/json/cities"
        const val GET_FEEDBACK_SUBJECTS_URI = "api/json/feedbackssubjects"
        const val SEND_FEEDBACK_URI = "ajax/feedbacksendV2"
        const val GET_FEEDBACKS_URI = "api/json/feedbackV2"
    }
}
