package arora.multiplatform.components.application.order.createOrder.orderTimeV2.timeSelect.defaultSelect

import calendar.CalendarDay
import registration.Localization
import data.store.StateHolder

/**
 * onStartChanged and onEndChanged each set one end of a range, while onSelect takes a single day;
 * onReset clears the choice.
 */
interface TimeSelectDefaultComponent {

    fun getTimeSlotState() : Localization

    fun onStartChanged(date : CalendarDay)
    fun onEndChanged(date : CalendarDay)
    fun profileState() : StateHolder
    fun onReset()


    fun onSelect(date: CalendarDay)
}
