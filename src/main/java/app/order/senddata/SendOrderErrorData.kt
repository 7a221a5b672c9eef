package app.order.senddata

/**
 * An order whose online payment goes on in an HTML form: its id, its number and the form.
 */
data class SendOrderErrorData(
    val orderId: String,
    val orderNumber: Int,
    val form: String,
)
