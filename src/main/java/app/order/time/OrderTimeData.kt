/*
 * Holds the loaded order-time screen: the fulfillment type, labels, selectable variants and the
 * current choice, plus the optional delivery estimate and the selected time. The component changes
 * only activeVariant locally; the rest comes from the store state. Its type field picks which
 * picker opens, and its orderType field picks the section title.
 */
package app.order.time

import app.cart4.ScheduleConfigType
import app.order3.FulfillmentType

data class OrderTimeData(
    val orderType: FulfillmentType,
    val sectionLabel: String,
    val variants: List<TimeVariant>,
    val activeVariant: TimeVariant?,
    val averageDeliveryTime: AverageDeliveryTime?,
    val selectedTime: String?,
    val unselectedTimePlaceholder: String,
    val changeTimeButton: String,
    val type: ScheduleConfigType,
    val showTimeInfo: Boolean,
) : OrderTimeModel() {

    // Printed under the model's short name "Data"
    override fun toString(): String =
        "Data(orderType=$orderType, sectionLabel=$sectionLabel, variants=$variants, " +
            "activeVariant=$activeVariant, averageDeliveryTime=$averageDeliveryTime, " +
            "selectedTime=$selectedTime, unselectedTimePlaceholder=$unselectedTimePlaceholder, " +
            "changeTimeButton=$changeTimeButton, type=$type, showTimeInfo=$showTimeInfo)"
}
