package app.cart4

import app.cart4.ScheduleConfigType

/**
 * Scheduling settings with the config type and the schedule itself.
 */
data class Scheduled(
         val enabledBySettings: Boolean,
         val type: ScheduleConfigType,
         val schedule: ScheduleDate
)
