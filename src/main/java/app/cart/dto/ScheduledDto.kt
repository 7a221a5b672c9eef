package app.cart.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Scheduled ordering: Type is the ordinal of ScheduleConfigType. Schedule maps each day to its
 * times, whose shape follows the type: hours to minutes to a date ({"Date": ts}) for
 * HOURS_WITH_MINUTES, ranges to a date for PERIODS.
 */
@Serializable
data class ScheduledDto(
    @SerialName("EnabledBySettings")
    val enabledBySettings: Boolean,
    @SerialName("Type")
    val type: Int,
    @SerialName("Schedule")
    val schedule: Map<String, JsonElement> = emptyMap(),
    // The weekly schedule, "0" (Sunday) to "6": {"from": "HH:mm", "to": "HH:mm"} or "HH:mm-HH:mm".
    @SerialName("Data")
    val data: Map<String, JsonElement> = emptyMap(),
)
