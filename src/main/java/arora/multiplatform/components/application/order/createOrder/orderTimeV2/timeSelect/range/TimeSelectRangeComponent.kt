/*
 * Range time picker contract: rangeState supplies TimeSelectLabels, and state exposes the current
 * TimeSelectBase.
 */
package arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.range

import calendar.CalendarDay
import app.ordertime.TimeSelectLabels
import data.store.StateHolder
import app.ordertime.TimeSelectBase

/**
 * Start and end are set separately; onReset applies them.
 */
interface TimeSelectRangeComponent {

    val rangeState: TimeSelectLabels

    fun onStartChanged(date : CalendarDay)
    fun onEndChanged(date : CalendarDay)
    val state: StateHolder<TimeSelectBase>
    fun onReset()
}
