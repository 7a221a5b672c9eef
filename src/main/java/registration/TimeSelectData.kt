/*
 * Loaded picker state: every day, optional hour and minute lists, and the current selection for
 * each.
 */
package registration

import calendar.CalendarDay

data class Data(
    val days: ArrayList<CalendarDay>,
    val hours: ArrayList<CalendarDay>?,
    val minutes: ArrayList<CalendarDay>?,
    val selectedDay: CalendarDay?,
    val selectedHour: CalendarDay?,
    val selectedMinute: CalendarDay?,
) : TimeSelectState()
