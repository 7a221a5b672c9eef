/*
 * Error state for order details, carrying a message and a numeric code.
 */
package app.order4

import orderdetails.OrderDetailsState

data class ErrorInfo(
    val message: String,
    val code: Int
) : OrderDetailsState() {
    override fun toString(): String = "Error(message=$message, code=$code)"
}
