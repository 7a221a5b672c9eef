/*
 * Maps each order status to the localization's string of the same name, so a status only ever
 * reaches the screen through the loaded translations.
 */
package app.orderdetails

import app.order3.OrderStatus
import order.localization.OrderStatusLocalization

/** The localized name of [status]. */
internal fun OrderStatusLocalization.format(status: OrderStatus): String = when (status) {
    // There is no else branch, and this when is an expression, so it must cover every status: a
    // status added without its own line here stops the build instead of showing some default text.
    OrderStatus.UNDEFINED -> undefined
    OrderStatus.SAVED_LOCALLY -> savedLocally
    OrderStatus.SAVED -> saved
    OrderStatus.PAYMENT_READY_FOR_PROCESSING -> paymentReadyForProcessing
    OrderStatus.PAYMENT_PROCESSING -> paymentProcessing
    OrderStatus.PAID -> paid
    OrderStatus.READY_TO_SEND -> readyToSend
    OrderStatus.SENDING -> sending
    OrderStatus.SENT -> sent
    OrderStatus.PAYMENT_FAILED -> paymentFailed
    OrderStatus.SEND_FAILED -> sendFailed
    OrderStatus.CANCELLED -> cancelled
    OrderStatus.ARRIVED -> arrived
    OrderStatus.ACCEPT -> accept
    OrderStatus.VIEWED -> viewed
    OrderStatus.EDITED -> edited
    OrderStatus.RECEIPT -> receipt
    OrderStatus.COOKING -> cooking
    OrderStatus.DELIVERING -> delivering
    OrderStatus.READY -> ready
    OrderStatus.DELIVERED -> delivered
    OrderStatus.COMPLETED -> completed
    OrderStatus.EXECUTED -> executed
    OrderStatus.FINISHED -> finished
    // Deletion by the client, automatic deletion and plain deletion each keep their own text.
    OrderStatus.DELETED_BY_USER -> deletedByUser
    OrderStatus.DELETED_AUTOMATICALLY -> deletedAutomatically
    OrderStatus.DOUBLE -> double
    OrderStatus.TEST -> test
    OrderStatus.DELETED -> deleted
    OrderStatus.NOT_FOUND_IN_DB -> notFoundInDB
    OrderStatus.ERROR_SAVING -> errorSaving
    OrderStatus.NOT_ENOUGH_POINTS -> notEnoughPoints
}
