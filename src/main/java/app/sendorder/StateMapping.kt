package app.sendorder

import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.Button
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.ButtonType
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.Model
import arora.multiplatform.components.application.order.sendOrder.SendOrderComponent.OrderProgressType
import feature.application.localization.api.LocalizationProvider
import mvi.store.order.sendOrder.Idle
import mvi.store.order.sendOrder.OnlinePaymentProcessingState
import mvi.store.order.sendOrder.OnlinePaymentWaitingState
import mvi.store.order.sendOrder.OrderCompleteErrorState
import mvi.store.order.sendOrder.OrderCompleteSuccessState
import mvi.store.order.sendOrder.OrderCreatingErrorState
import mvi.store.order.sendOrder.SendOrderStore

/**
 * The progress screen for a send store state: creating until the order is sent (not loading once
 * it failed), loading while the payment is waited for or checked, the driver once it is complete.
 * The buttons take the texts of the screens' localization: the payment page and a change of the
 * order while paying, the order's details and the menu once accepted, repeat and the way back to
 * checkout after an error.
 */
internal fun SendOrderStore.State.asUI(localization: LocalizationProvider): Model {
    val texts = localization.translations.orderCreating
    val payment = localization.translations.orderOnlinePayment
    val processing = localization.translations.orderOnlinePaymentProcessing
    val success = localization.translations.orderCompleteSuccess
    val error = localization.translations.orderCompleteError
    val errorButtons = listOf(
        Button(ButtonType.Repeat, true, error.repeat),
        Button(ButtonType.ReturnToCheckout, false, error.returnToCheckout),
    )
    return when (this) {
        Idle -> Model(OrderProgressType.Creating(true), texts.title)
        is OnlinePaymentWaitingState -> Model(
            OrderProgressType.Loading, payment.title, payment.message, onlinePaymentPayload = payload,
            buttons = listOf(
                Button(ButtonType.PaymentLink, true, payment.paymentLinkButton),
                Button(ButtonType.ChangeOrder, false, payment.changeOrderButton),
            ),
        )
        is OnlinePaymentProcessingState -> Model(
            OrderProgressType.Loading, processing.title, message = processing.longOperationMessage,
            buttons = listOf(Button(ButtonType.ChangeOrder, false, processing.changeOrderButton)),
        )
        // The number the order was accepted under goes with the description
        is OrderCompleteSuccessState -> Model(
            OrderProgressType.LoadingDriver, success.successTitle, "${success.successDescription} №$orderNumber",
            buttons = listOf(
                Button(ButtonType.TrackOrder(orderId), true, success.trackOrder),
                Button(ButtonType.GoToMenu, false, success.goToMenu),
            ),
        )
        is OrderCreatingErrorState ->
            Model(OrderProgressType.Creating(false), texts.errorTitle, texts.errorMessage, error = message, buttons = errorButtons)
        is OrderCompleteErrorState ->
            Model(OrderProgressType.Creating(false), texts.errorTitle, texts.errorMessage, error = message, buttons = errorButtons)
    }
}

/** How a payment child ended: the completion path its page reached. */
internal sealed interface Action {
    data class OnOnlinePaymentEnd(val path: String) : Action
    data class OnSpbPaymentEnd(val path: String) : Action
}
