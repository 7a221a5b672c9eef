/*
 * Serializable order-terminal record whose capitalized input keys, such as ID and RestaurantID,
 * map onto camel-case properties.
 */
package restaurant.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed explicitly, so it stays the same wherever it is written out, as in
 * polymorphic encoding, even if the class moves. No property has a default, so every key must be
 * present. The three order-type settings decode as nested OrderTypeSettingsDto objects.
 */
@Serializable
@SerialName("feature.restaurant.data.dto.TerminalDto")
data class TerminalDto(
    @SerialName("ID")
    val terminalId: String,
    @SerialName("CanOrderSelfService")
    val canOrderSelfService: Boolean,
    @SerialName("Address")
    val address: String,
    @SerialName("ConsiderScheduleInCallBack")
    val considerScheduleInCallBack: Boolean,
    @SerialName("MinutesSettingType")
    val minutesSettingType: Int,
    @SerialName("DeliverySetting")
    val deliverySetting: OrderTypeSettingsDto,
    @SerialName("SelfServiceSetting")
    val selfServiceSetting: OrderTypeSettingsDto,
    @SerialName("InHallSetting")
    val inHallSetting: OrderTypeSettingsDto,
    @SerialName("NotWorkingOnScheduleNow")
    val notWorkingOnScheduleNow: Boolean,
    @SerialName("TemporarilyUnavailableForSelfService")
    val temporarilyUnavailableForSelfService: Boolean,
    @SerialName("RestaurantID")
    val restaurantId: String,
    @SerialName("OrganizationID")
    val organizationId: String,
    @SerialName("IsTemporarilyNonActive")
    val isTemporarilyNonActive: Boolean,
    @SerialName("Active")
    val active: Boolean,
    @SerialName("DepartmentID")
    val departmentId: String,
)
