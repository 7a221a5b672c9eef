/*
 * Turns one snapshot of client, terminal, auth and delivery price state into an order summary,
 * made of cost rows plus a total row, with text from the localization provider. Without client
 * data it yields Empty. The terminal state supplies the priority and service fee amounts and
 * whether points apply, and authorization gates the points rows.
 */
package app.order.summary

import app.auth4.AuthState
import app.auth4.Authorized
import app.order3.FulfillmentType
import feature.application.localization.api.LocalizationProvider
import kotlin.math.floor
import mvi.store.clientState.ClientStateData
import mvi.store.clientState.ClientStateStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.deliveryPriceStore.FreeDeliveryState
import mvi.store.order.deliveryPriceStore.PaidDelivery
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.SelectedTerminalState
import mvi.store.order.orderTerminal.UnselectedTerminalState

class OrderSummaryMapper(private val c: OrderSummaryHostComponent) {
    suspend operator fun invoke(
        clientState: ClientStateStore.State,
        terminalState: OrderTerminalStore.State,
        cabinetState: AuthState,
        deliveryPriceState: DeliveryPriceStore.State
    ): OrderSummaryResult {
        // Any client state other than ClientStateData yields Empty before localization is read.
        if (clientState !is ClientStateData) return OrderSummaryResult.Empty


        val loc = ((c.localizationProvider as Lazy<*>).value as LocalizationProvider).translations
        val orderSum = loc.orderSum

        val (clientStateData) = clientState
        // Counts units, not cart lines, so two lines with counts 2 and 3 give 5.
        val items = clientStateData.cart.content.sumOf { it.count }

        // Picks the plural form by the last digits, with 11 to 19 checked first: 11 and 112 take
        // the five form, 21 takes one, 23 takes two and 25 takes five.
        val word = when {
            items % 100 in 11..19 -> orderSum.productsCountFive.replace("%COUNT", "$items")
            items % 10 == 1 -> orderSum.productsCountOne.replace("%COUNT", "$items")
            items % 10 in 2..4 -> orderSum.productsCountTwo.replace("%COUNT", "$items")
            else -> orderSum.productsCountFive.replace("%COUNT", "$items")
        }
        val isAuthorized = cabinetState is Authorized
        var write = 0
        var writeAvailable = false

        // начальные значения для переменных, которые в when могут не заполниться
        var priority: Double? = null
        var fee: Double? = null

        when (terminalState) {
            is SelectedTerminalState -> {
                // A zero amount becomes null so its row is left out of the list below.
                priority = terminalState.priorityService.takeIf { it != 0.0 }
                fee = terminalState.serviceFee.takeIf { it != 0.0 }
                // Points apply only with a selected terminal, so an unselected one keeps
                // writeAvailable false.
                writeAvailable = terminalState.pointsActivated
            }

            is UnselectedTerminalState -> {
                fee = terminalState.serviceFee.takeIf { it != 0.0 }
            }
        }

        if (isAuthorized && writeAvailable) {
            write = clientStateData.cart.pointsAccrual
        }

        // строка списания собирается, но в список не попадает
        if (isAuthorized && writeAvailable) {
            if (write > 0)
                InfoRow(
                    label = orderSum.pointsWriteOff,
                    value = "- ${loc.formatPricePrefixed(write.toDouble())}",
                    type = InfoRow.Type.POINTS_WRITE_OFF
                )
        }

        // listOfNotNull drops each null row and keeps this order: goods, delivery, points accrual,
        // priority, service fee.
        val costRows = listOfNotNull(
            InfoRow(
                label = word,
                // the goods' money sum before discounts, as the order button shows it
                value = loc.formatPriceSuffixed(floor(clientStateData.cart.toPayWithMoney.amount))
            ),
            when (deliveryPriceState) {
                is FreeDeliveryState -> loc.formatPriceSuffixed(0.0)
                is PaidDelivery -> loc.formatPriceSuffixed(deliveryPriceState.deliveryPrice)
                else -> null
            }?.let {
                // Free delivery shows a zero price, paid delivery shows its price, and any other
                // delivery state omits the row.
                InfoRow(
                    label = orderSum.delivery,
                    value = it
                )
            },

            if (isAuthorized && writeAvailable && clientStateData.cart.pointsAccrual > 0) {
                // Shown only for an authorized user with points enabled and a positive accrual.
                InfoRow(
                    label = orderSum.pointsAccrual,
                    value = "+ ${loc.formatPricePrefixed(clientStateData.cart.pointsAccrual.toDouble())}",
                    type = InfoRow.Type.POINTS_ACCRUAL
                )
            } else null,

            priority?.let {
                // The same priority amount is labelled as the delivery service for delivery orders
                // and as priority cooking otherwise.
                InfoRow(
                    label = if (clientStateData.orderType == FulfillmentType.DELIVERY)
                        orderSum.zenmeVelService else orderSum.priorityCooking,
                    value = loc.formatPriceSuffixed(it)
                )
            },
            fee?.let {
                InfoRow(
                    label = orderSum.serviceFee,
                    value = loc.formatPriceSuffixed(it),
                    tooltip = orderSum.popupTitle
                )
            }
        )

        // The total is floored to whole units, so 1234.99 shows as 1234 before formatting.
        val totalRow = InfoRow(
            label = orderSum.totalToPay,
            value = loc.formatPriceSuffixed(floor(clientStateData.finalCalculatePrice))
        )

        return OrderSummaryResult.Content(costRows, totalRow)
    }
}
