package app.order.send

import app.order.senddata.SendOrderErrorData

/**
 * Shows the payment form of a sent order; called on the main thread.
 */
interface SendOrderPresenter {
    fun handleSendOrderData(data: SendOrderErrorData)
}
