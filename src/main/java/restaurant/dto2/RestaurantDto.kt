/*
 * Models a restaurant for kotlinx.serialization under capitalised serial names, and nests feedback
 * subjects, delivery targets and halls as lists of other DTOs.
 */
package restaurant.dto2

import contacts.feedback.dto.FeedbacksSubjectDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TitleForGeocoding, SortWeight and ShowRestaurantInSelect may be absent from input because they
 * have defaults. Every other field, including the three lists, is required.
 */
@Serializable
@SerialName("feature.restaurant.data.dto.RestaurantDto")
internal data class RestaurantDto(
    @SerialName("ID") val id: String,
    @SerialName("Title") val title: String,
    @SerialName("TitleForGeocoding") val titleForGeocoding: String? = null,
    @SerialName("Domain") val domain: String,
    @SerialName("FeedbackSubject") val feedbackSubject: List<FeedbacksSubjectDto>,
    @SerialName("DeliveryTargets") val deliveryTargets: List<DeliveryTargetDto>,
    @SerialName("Active") val active: Boolean,
    @SerialName("SortWeight") val sort: Int = 0,
    @SerialName("ShowRestaurantInSelect") val showInSelect: Boolean = true,
    @SerialName("Halls") val halls: List<RestaurantHallDto>
)
