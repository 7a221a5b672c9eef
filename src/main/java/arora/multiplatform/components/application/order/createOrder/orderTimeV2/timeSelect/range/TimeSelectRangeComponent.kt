package arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range

import calendar.CalendarDay
import app.ordertime.TimeSelectLabels
import data.store.StateHolder

/**
 * Start and end are set separately; onReset clears both.
 */
interface TimeSelectRangeComponent {

    fun getRangeState() : TimeSelectLabels

    fun onStartChanged(date : CalendarDay)
    fun onEndChanged(date : CalendarDay)
    fun profileState() : StateHolder
    fun onReset()
}
