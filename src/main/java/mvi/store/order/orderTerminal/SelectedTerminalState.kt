/*
 * State of the order once a terminal is chosen. It holds the terminal id and fulfillment type, the
 * payment settings and active payment type, the fees, and the points flag. districtId and cartSum
 * default to null and callbackState defaults to CallbackStateV2.Default, so callers may omit those
 * three.
 */
package mvi.store.order.orderTerminal

import app.order3.FulfillmentType
import payment.CallbackStateV2
import payment.PaymentType

data class SelectedTerminalState(
    val orderType: FulfillmentType,
    val districtId: String? = null,
    val terminalId: String,
    val paymentSettings: List<*>,
    val activePaymentType: PaymentType?,
    val callbackState: CallbackStateV2 = CallbackStateV2.Default,
    val priorityService: Double?,
    val serviceFee: Double?,
    val cartSum: Double? = null,
    val pointsActivated: Boolean
) : OrderTerminalStore.State {
    /**
     * The string is labelled Selected rather than with the class name.
     */
    override fun toString(): String =
        "Selected(orderType=$orderType, districtId=$districtId, terminalId=$terminalId, " +
            "paymentSettings=$paymentSettings, activePaymentType=$activePaymentType, " +
            "callbackState=$callbackState, priorityService=$priorityService, serviceFee=$serviceFee, " +
            "cartSum=$cartSum, pointsActivated=$pointsActivated)"
}
