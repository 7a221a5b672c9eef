package app.order.paymentmethod

import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedTerminalState
import order.PaymentType
import order.localization.PaymentMethodLocalization

/**
 * The payment section's state from the order's terminal: with no terminal chosen the section is
 * Disabled; with one, Data of its active payment type (Unselected, showing the placeholder, while
 * none is active).
 */
internal fun toPaymentMethodUiState(
    terminal: OrderTerminalStore.State,
    texts: PaymentMethodLocalization,
): PaymentMethodUiState =
    if (terminal is SelectedTerminalState) {
        val method = when (terminal.activePaymentType) {
            PaymentType.CASH -> Cash(texts.cashCourier)
            PaymentType.CARD -> Card(texts.courierCard)
            PaymentType.CARD_ONLINE -> Online(texts.cardOnline)
            PaymentType.SBP -> SBP(texts.sbp)
            null -> Unselected(texts.selectPaymentMethodPlaceholder)
        }
        Data(texts.paymentMethodTitle, method, texts.changeWith)
    } else {
        Disabled(texts.paymentMethodTitle, texts.selectPaymentMethodPlaceholder)
    }
