/*
 * Exercises the lookup and sorting helpers over day schedules. findByValue walks each day's
 * hour-and-minute or period config for a matching timestamp. It returns the day, with either hour
 * and minute or period filled, and the other fields null. The remaining helpers return a day's
 * ranges, hours or minutes in ascending order.
 */
package serverTime

import app.cart4.DateDetails
import app.cart4.HoursConfig
import app.cart4.PeriodsConfig
import app.cart4.ScheduleDate
import mvi.store.order.orderTime.orderTimeSelect.HoursWithMinutes
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore.DayTime
import mvi.store.order.orderTime.orderTimeSelect.Ranges
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import time.TimeValue

class ServerTimeUtilsTest {
    @Test
    fun aTimestampIsFoundInHoursAndPeriodsAndZeroMatchesNothing() {
        // One day uses hour-then-minute nesting and the other uses named periods, so both branches
        // of the search are reached.
        val schedule = ScheduleDate(linkedMapOf<String, Any>(
            "14.12" to HoursConfig(linkedMapOf("10" to linkedMapOf("30" to DateDetails(1000L)))),
            "15.12" to PeriodsConfig(linkedMapOf("10:00-12:00" to DateDetails(2000L))),
        ))
        assertEquals(ParsedServerTime("14.12", "10", "30", null, 1000L), schedule.findByValue(1000L))
        assertEquals(ParsedServerTime("15.12", null, null, "10:00-12:00", 2000L), schedule.findByValue(2000L))
        // No entry holds the timestamp 0, so the search yields null.
        assertNull(schedule.findByValue(0L))
    }

    @Test
    fun rangesSortByTimeAndHoursAndMinutesNumerically() {
        // The ranges, hours and minutes are given out of order, so the sorting is visible in the
        // results.
        val dates = mapOf<String, DayTime?>(
            "14.12" to Ranges(arrayListOf(TimeValue("18:00-20:00", 3000L), TimeValue("10:00-12:00", 1000L))),
            "15.12" to HoursWithMinutes(linkedMapOf(
                "10" to listOf(TimeValue("45", 1L), TimeValue("5", 2L)),
                "9" to listOf(TimeValue("00", 3L)),
            )),
        )
        assertEquals(listOf("10:00-12:00", "18:00-20:00"), getDayRanges("14.12", dates))
        // Compared as strings, "10" would come before "9", and "45" before "5". Numeric sorting
        // gives 9, 10 and 5, 45.
        assertEquals(listOf("9", "10"), getHourStrings("15.12", dates))
        assertEquals(listOf("5", "45"), dates.getMinutesForHour("15.12", "10"))
    }
}
