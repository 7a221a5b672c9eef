/*
 * A TimeSelectBase variant holding offered days and range columns plus nullable selected day and
 * range; toString labels it Data.
 */
package app.ordertime

import calendar.CalendarDay

data class TimeSelectState(
    val days: ArrayList<CalendarDay>,
    val rangeColumns: ArrayList<CalendarDay>,
    val selectedDay: CalendarDay?,
    val selectedRange: CalendarDay?,
) : TimeSelectBase() {
    override fun toString(): String =
        "Data(days=$days, rangeColumns=$rangeColumns, selectedDay=$selectedDay, selectedRange=$selectedRange)"
}
