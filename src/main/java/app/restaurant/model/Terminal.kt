package app.restaurant.model

import app.order.settings.OrderTypeSettings

/**
 * Three separate OrderTypeSettings values, one per order mode: delivery, self-service and in-hall.
 * Availability is split across several independent flags, none derived from another.
 */
data class Terminal(
    val id: String,
    val canOrderSelfService: Boolean,
    val address: String,
    val considerScheduleInCallBack: Boolean,
    val minutesSettingType: Int,
    val deliverySetting: OrderTypeSettings,
    val selfServiceSetting: OrderTypeSettings,
    val inHallSetting: OrderTypeSettings,
    val notWorkingOnScheduleNow: Boolean,
    val temporarilyUnavailableForSelfService: Boolean,
    val restaurantID: String,
    val organizationID: String,
    val isTemporarilyNonActive: Boolean,
    val active: Boolean,
    val departmentID: String
)
