package app.order.paymentmethod

import app.restaurant.PayTypeSort
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedTerminalState
import order.PaymentType
import order.localization.PaymentMethodLocalization
import paymentmethodselect.PaymentMethodSelectLoaded
import paymentmethodselect.PaymentMethodSelectLoading
import paymentmethodselect.PaymentMethodSelectState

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

/**
 * The chooser's model from the order's terminal: Loading while none is chosen, else the terminal's
 * payment types (its payTypeSort, in the order sent) as methods. Type codes are the server's, as
 * the order is sent with them (1 cash, 2 card, 3 card online, 9 SBP); other codes are skipped.
 */
internal fun toPaymentMethodSelectState(
    terminal: OrderTerminalStore.State,
    texts: PaymentMethodLocalization,
): PaymentMethodSelectState =
    if (terminal is SelectedTerminalState) {
        val methods = terminal.paymentSettings.filterIsInstance<PayTypeSort>().mapNotNull {
            when (it.type) {
                1 -> Cash(texts.cashCourier)
                2 -> Card(texts.courierCard)
                3 -> Online(texts.cardOnline)
                9 -> SBP(texts.sbp)
                else -> null
            }
        }
        PaymentMethodSelectLoaded(texts.paymentMethodTitle, methods)
    } else {
        PaymentMethodSelectLoading
    }
