/*
 * Failure state of the order screen, carrying one message string.
 */
package orderdetails

internal data class Error(
    val message: String,
) : OrderDetailsState()
