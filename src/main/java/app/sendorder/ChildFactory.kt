/*
 * Factories that create online or Spb payment children from a config and context, each reporting
 * completion through the owning component's onAction.
 */
package app.sendorder

import com.arkivanov.decompose.ComponentContext
import payment.OnlinePaymentComponent
import payment.SpbPaymentComponent
import app.sendorder.CompletionPaths.completionPaths

/**
 * The completion callback's argument is wrapped in Action.OnOnlinePaymentEnd.
 */
internal fun onlinePaymentChildFactory(
    component: SendOrderComponentImpl,
): (OnlinePaymentConfig, ComponentContext) -> OnlinePaymentComponent = { config, componentContext ->
        OnlinePaymentComponent(
            componentContext = componentContext,
            paymentUrl = config.paymentUrl,
            pathList = completionPaths,
            onCompletionPath = { component.onAction(Action.OnOnlinePaymentEnd(it)) },
        )
}

/**
 * Passes the config's form instead of a URL, and completion goes out as Action.OnSpbPaymentEnd.
 */
internal fun spbPaymentChildFactory(
    component: SendOrderComponentImpl,
): (SpbPaymentConfig, ComponentContext) -> SpbPaymentComponent = { config, componentContext ->
        SpbPaymentComponent(
            componentContext = componentContext,
            pathList = completionPaths,
            onCompletionPath = { component.onAction(Action.OnSpbPaymentEnd(it)) },
            paymentForm = config.form
        )
}
