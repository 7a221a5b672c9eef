package schedule

/**
 * How the order time is given: as soon as possible, or at a time picked from the schedule.
 */
enum class ScheduleType {
    ASAP,
    SCHEDULED,
}
