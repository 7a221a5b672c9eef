package calendar

/**
 * One choice of the order time's day, hour or minute columns: [value] is what the client state
 * is sent, [title] what the column shows (a day as "<weekday>, 5 <month>", an hour as "07").
 */
data class CalendarDay(
    val value: String,
    val title: String,
)
