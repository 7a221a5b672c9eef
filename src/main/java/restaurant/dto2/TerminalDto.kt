/*
 * Holds one terminal as decoded by kotlinx.serialization; with no @SerialName annotations, the
 * JSON keys must match the camelCase property names exactly.
 */
package restaurant.dto2

import kotlinx.serialization.Serializable

/**
 * No property has a default, so every key is required, and the three setting fields each decode a
 * nested StateHolder.
 */
@Serializable
data class TerminalDto(
    val id: String,
    val canOrderSelfService: Boolean,
    val address: String,
    val considerScheduleInCallBack: Boolean,
    val minutesSettingType: Int,
    val deliverySetting: StateHolder,
    val selfServiceSetting: StateHolder,
    val inHallSetting: StateHolder,
    val notWorkingOnScheduleNow: Boolean,
    val temporarilyUnavailableForSelfService: Boolean,
    val restaurantId: String,
    val organizationId: String,
    val isTemporarilyNonActive: Boolean,
    val active: Boolean,
    val departmentId: String,
)
