/*
 * Acts as a click handler for the stock details screen and picks its action by kind. Kind 0 finds
 * the current stock's promo code and passes two values built by M3 to D_2.r on component.scope.
 * Any other kind calls loadStock. The screen builds kind 0 for the button under a promo code and
 * kind 1 for the retry action in the error state.
 */
package app.stocks.ui2

import Fd.D_2

import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent

import feature.restaurant.restaurantstocks.domain.model.RestaurantStock

class StockDetailsActionLambda(component: DefaultStockDetailsComponent, kind: Int) : Function0<Unit> {
    @JvmField
    val kind: Int

    @JvmField
    val component: DefaultStockDetailsComponent

    init {
        this.kind = kind
        this.component = component
    }

    override fun invoke(): Unit {
        val value: String?
        when (this.kind) {
            0 -> {
                val activeStocks =
                    this.component.stocksStore.value.state.value.data.stocks
                var activeStock: RestaurantStock? = null
                // A null stock list, or no stock whose id equals stockId, leaves activeStock null.
                // The first match ends the scan, so with ids 5 and 7 and stockId 7, the second
                // stock is taken.
                if (activeStocks != null) {
                    val it = activeStocks.iterator()
                    while (true) {
                        if (!it.hasNext()) {
                            break
                        }
                        val stockDetails = it.next()
                        if (stockDetails.id == this.component.stockId) {
                            activeStock = stockDetails
                            break
                        }
                    }
                }
                if (activeStock != null) {
                    value = activeStock.promocode
                } else {
                    value = ""
                }
                // The value is an empty string when no stock matched and also when the matched
                // stock's promocode is null, so M3.a_2 always receives a non-null string. The
                // second D_2.r call is made only after this one returns.
                D_2.r(
                    this.component.scope, null,
                    null, M3.a_2(
                        this.component, (value ?: ""), null
                    ), 3
                )
                D_2.r(
                    this.component.scope,
                    null,
                    null,
                    M3.c(this.component, null),
                    3
                )
                return Unit
            }

            else -> {
                this.component.loading.javaClass
                // Every kind other than 0 reaches this branch, not only 1.
                this.component.loadStock()
                return Unit
            }
        }
    }
}
