package app.cart4

import app.cart4.ScheduleConfigType

/**
 * Scheduling settings with the config type and the schedule itself.
 */
data class Scheduled(
         val enabledBySettings: Boolean,
         val type: ScheduleConfigType,
         val schedule: ScheduleDate,
         // The weekly schedule, "0" (Sunday) to "6": a "from"/"to" map, a "HH:mm-HH:mm" string or null.
         val data: Map<String, Any?> = emptyMap()
)
