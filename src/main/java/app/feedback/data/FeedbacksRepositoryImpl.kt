/*
 * Implements FeedbacksRepository on top of ApiService. Each method calls one endpoint from the
 * companion's paths and decodes the body as an ApiResponse wrapping the expected DTO. It then
 * flatMaps that result into toResult, copying DTOs into app.feedback2 models field by field.
 * Methods share no state beyond the injected apiService, so they can be called in any order. Reads
 * go through apiService.get, while sending feedback goes through fetchData.
 */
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
import app.network.fetchData
import core.network.model.ApiResponse
import result.ApiResult
import result.flatMap

class FeedbacksRepositoryImpl(
    private val apiService: ApiService,
) : FeedbacksRepository {

    /**
     * Copies each CityDto into a City by walking the nested tree from city to district prices to
     * departments to terminals. For example, one city with two districts, each holding one
     * department of three terminals, yields one City with two DistrictPrices and three Terminals
     * under each.
     */
    override suspend fun getCities(): ApiResult<List<City>> {
        return apiService.get(
            path = GET_CITIES_URI,
            serializer = ApiResponse.serializer(ListSerializer(CityDto.serializer())),
            params = null
        ).flatMap {
            (it as ApiResponse<List<CityDto>>).toResult { list ->
                list.map { city ->
                    City(
                        id = city.id,
                        title = city.title,
                        districtsPrices = ArrayList(city.districtsPrices.map { districtsPrices ->
                            DistrictPrices(
                                id = districtsPrices.id,
                                departments = districtsPrices.departments.map { department ->
                                    Department(
                                        id = department.id,
                                        terminals = department.terminals.map { terminal ->
                                            Terminal(
                                                id = terminal.id,
                                                city = terminal.city
                                            )
                                        }
                                    )
                                }
                            )
                        })
                    )
                }
            }
        }
    }

    /**
     * Keeps only id and title for each subject; an empty reply list maps to an empty list of
     * subjects.
     */
    override suspend fun getFeedbackSubjects(): ApiResult<List<FeedbacksSubject>> {
        return apiService.get(
            path = GET_FEEDBACK_SUBJECTS_URI,
            serializer = ApiResponse.serializer(ListSerializer(FeedbacksSubjectDto.serializer())),
            params = null
        ).flatMap {
            (it as ApiResponse<List<FeedbacksSubjectDto>>).toResult { list ->
                list.map { subject ->
                    FeedbacksSubject(
                        id = subject.id,
                        title = subject.title
                    )
                }
            }
        }
    }

    /**
     * All arguments are already strings, so callers must format ids and rating beforehand. Names
     * differ on the wire: mail is sent as email, captchaTitle as caption and token as
     * y-smart-captcha-response, and notify_type is always feedback.
     */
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
    ): ApiResult<String> {
        // Unlike the reads, this goes through fetchData. The reply is decoded as a string inside
        // ApiResponse and passed to toResult with no mapping.
        return apiService.fetchData(
            path = SEND_FEEDBACK_URI,
            serializer = ApiResponse.serializer(String.serializer()),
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
        ).flatMap {
            (it as ApiResponse<String>).toResult()
        }
    }

    /**
     * Items are copied field by field into an ArrayList inside FeedbackList, and the reply's count
     * is placed beside them.
     */
    override suspend fun getFeedbacks(
        count: String,
        skip: String,
    ): ApiResult<FeedbackList> {
        // count and skip page the list: count=20, skip=40 asks for the third page of twenty.
        // count in the reply lets callers tell when skip has passed the end.
        return apiService.get(
            path = GET_FEEDBACKS_URI,
            serializer = ApiResponse.serializer(FeedbacksDto.serializer()),
            params = mapOf(
                "count" to count,
                "skip" to skip,
            )
        ).flatMap {
            (it as ApiResponse<FeedbacksDto>).toResult { feedback ->
                FeedbackList(
                    ArrayList(feedback.items.map { item ->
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
                    }),
                    feedback.count,
                )
            }
        }
    }

    /**
     * Relative endpoint paths passed as path to ApiService; each method uses exactly one of them.
     */
    private companion object {
        const val GET_CITIES_URI = "api/json/cities"
        const val GET_FEEDBACK_SUBJECTS_URI = "api/json/feedbackssubjects"
        const val SEND_FEEDBACK_URI = "ajax/feedbacksendV2"
        const val GET_FEEDBACKS_URI = "api/json/feedbackV2"
    }
}
