package app.product

import com.arkivanov.decompose.value.Value

/** A product card's component: its state and the settings that format its price. */
interface ProductCardComponent {
    val state: Value<ProductCardState>

    fun settings(): Settings

    interface Settings {
        fun priceFormatter(): PriceFormatter
    }

    fun interface PriceFormatter {
        fun format(price: Double): String
    }
}
