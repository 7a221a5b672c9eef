package app.order.paymentmethod

import com.arkivanov.decompose.ComponentContext

/**
 * The payment method chooser the payment block opens in its slot; no caller names a member of it
 * beyond its component context.
 */
class ChangePaymentMethodComponentImpl(
    componentContext: ComponentContext,
) : ComponentContext by componentContext
