/*
 * Declares TerminalDto, a serializable data class whose properties map to the PascalCase keys
 * given in each @SerialName.
 */
package app.model.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("feature.restaurant.norvirex.data.dto.TerminalDto")
data class TerminalDto(
        @SerialName("ID") val id: String,
        @SerialName("DepartmentID") val departmentId: String,
        @SerialName("Name") val name: String,
        @SerialName("City") val city: String,
        @SerialName("Address") val address: String,
        @SerialName("Active") val active: Boolean,
        @SerialName("Weight") val weight: Int,
        @SerialName("PayTypeSort") val payTypeSort: List<@Serializable(with = PayTypeSortDtoSerializer::class) PayTypeSortDto>,
        @SerialName("DeliverySetting") val deliverySetting: @Serializable(with = OrderTypeSettingDtoSerializer::class) OrderTypeSettingDto,
        @SerialName("SelfServiceSetting") val selfServiceSetting: @Serializable(with = OrderTypeSettingDtoSerializer::class) OrderTypeSettingDto,
        @SerialName("InHallSetting") val inHallSetting: @Serializable(with = OrderTypeSettingDtoSerializer::class) OrderTypeSettingDto,
        @SerialName("Latitude") val latitude: Double,
        @SerialName("Longitude") val longitude: Double,
        @SerialName("CanOrderSelfService") val canOrderSelfService: Boolean,
        @SerialName("TemporarilyUnavailableForDelivery") val temporarilyUnavailableForDelivery: Boolean,
        @SerialName("TemporarilyUnavailableForSelfService") val temporarilyUnavailableForSelfService: Boolean,
        @SerialName("IsTemporarilyNonActive") val isTemporarilyNonActive: Boolean
)
