package app.sendorder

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
 */
internal fun SendOrderStore.State.asUI(localization: LocalizationProvider): Model {
    val texts = localization.translations.orderCreating
    return when (this) {
        Idle -> Model(OrderProgressType.Creating(true), texts.title)
        is OnlinePaymentWaitingState -> Model(OrderProgressType.Loading, texts.title, onlinePaymentPayload = payload)
        is OnlinePaymentProcessingState ->
            Model(OrderProgressType.Loading, texts.title, message = texts.longOperationMessage)
        is OrderCompleteSuccessState -> Model(OrderProgressType.LoadingDriver, texts.title)
        is OrderCreatingErrorState ->
            Model(OrderProgressType.Creating(false), texts.errorTitle, texts.errorMessage, error = message)
        is OrderCompleteErrorState ->
            Model(OrderProgressType.Creating(false), texts.errorTitle, texts.errorMessage, error = message)
    }
}

/** How a payment child ended: the completion path its page reached. */
internal sealed interface Action {
    data class OnOnlinePaymentEnd(val path: String) : Action
    data class OnSpbPaymentEnd(val path: String) : Action
}
