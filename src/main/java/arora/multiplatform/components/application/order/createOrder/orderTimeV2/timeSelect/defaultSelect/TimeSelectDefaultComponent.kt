package arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect

import calendar.CalendarDay
import registration.Localization
import data.store.StateHolder
import registration.TimeSelectState

/**
 * onStartChanged and onEndChanged each set one end of a range, while onSelect takes a single day;
 * onReset applies the choice.
 */
interface TimeSelectDefaultComponent {

    fun getTimeSlotState() : Localization

    fun onStartChanged(date : CalendarDay)
    fun onEndChanged(date : CalendarDay)
    val state: StateHolder<TimeSelectState>
    fun onReset()


    fun onSelect(date: CalendarDay)
}
