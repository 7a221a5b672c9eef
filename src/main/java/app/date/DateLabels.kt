/*
 * Turns date strings into CalendarDay items that keep the raw string as value and add a display
 * title. formatDate parses the receiver with a DateFormat built from a configured
 * DateSettingsBuilder, then joins localized short weekday and month names with the day of month.
 * padDay only pads a one-character string with a leading zero.
 */
package app.date

import calendar.CalendarDay
import dateformat.DateFormatAdapter
import dateformat.DateSettingsBuilder
import dateparsing.DateParser
import dateparsing.ParsedDate
import formatbuilders.OrderTypeOption
import formatstructure.DateFormat
import formatstructure.DateSettings
import app.localization.Localization
import app.di11.StateMapper
import java.time.Month

fun String.formatDate(
    localization: Localization
): CalendarDay {

    // Builds the format the input string is parsed with
    val configure = StateMapper(15)
    val builder = DateSettingsBuilder(DateSettings(0, false))
    // configure must receive the builder before OrderTypeOption.build reads it, so keep these two
    // steps in this order.
    configure.invoke(builder)
    val dateFormat: DateFormat = OrderTypeOption.build(builder)

    // Nothing here catches a parse failure, so any exception from DateParser.parse reaches the
    // caller.
    val parsed: ParsedDate =
        DateParser.parse(
            this,
            DateFormatAdapter(dateFormat)
        )

    // dayOfWeek.value follows ISO numbering, 1 for Monday through 7 for Sunday, so each number
    // picks the matching short name.
    val day: String = when (parsed.date.dayOfWeek.value) {
        1 -> localization.shortDaysOfWeek.monday
        2 -> localization.shortDaysOfWeek.tuesday
        3 -> localization.shortDaysOfWeek.wednesday
        4 -> localization.shortDaysOfWeek.thursday
        5 -> localization.shortDaysOfWeek.friday
        6 -> localization.shortDaysOfWeek.saturday
        7 -> localization.shortDaysOfWeek.sunday
        else -> throw IllegalArgumentException("Invalid day number: ${parsed.date.dayOfWeek.value}")
    }

    val month: String = when (parsed.date.month) {
        Month.JANUARY -> localization.orderTimeMonths.january
        Month.FEBRUARY -> localization.orderTimeMonths.february
        Month.MARCH -> localization.orderTimeMonths.march
        Month.APRIL -> localization.orderTimeMonths.april
        Month.MAY -> localization.orderTimeMonths.may
        Month.JUNE -> localization.orderTimeMonths.june
        Month.JULY -> localization.orderTimeMonths.july
        Month.AUGUST -> localization.orderTimeMonths.august
        Month.SEPTEMBER -> localization.orderTimeMonths.september
        Month.OCTOBER -> localization.orderTimeMonths.october
        Month.NOVEMBER -> localization.orderTimeMonths.november
        Month.DECEMBER -> localization.orderTimeMonths.december
        else -> ""
    }

    // With labels "Mon" and "March" and day 5 this gives "Mon, 5 March"; the day of month is not
    // zero-padded.
    val monthTitle: String = "${day}, ${parsed.date.dayOfMonth} ${month}"

    return CalendarDay(
        value = this,
        title = monthTitle
    )
}

/**
 * Only title is padded: "7" becomes "07", while "12" and an empty string stay unchanged; value is
 * always the input as given.
 */
fun String.padDay(): CalendarDay {

    return CalendarDay(
        value = this,
        title = if (length == 1) "0${this}" else this
    )
}
