package partialpay

import com.arkivanov.decompose.ComponentContext
import arora.multiplatform.components.application.order.createOrder.partialPay.PartialPayComponent as PartialPay

/**
 * The create-order page's part paying with points; its interface declares no members, so it only
 * lives in the page's child context.
 */
class PartialPayComponent(
    componentContext: ComponentContext,
) : PartialPay, ComponentContext by componentContext
