package arora.multiplatform.components.application.menu.component.stocks.details

import com.arkivanov.decompose.value.Value

/**
 * The details of one stock (promotion): its model ([StockDetailsData] once the stock is found
 * among the restaurant's stocks).
 */
interface StockDetailsComponent {
    val state: Value<Model>

    interface Model
}
