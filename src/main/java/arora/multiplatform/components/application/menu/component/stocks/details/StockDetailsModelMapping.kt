package arora.multiplatform.components.application.menu.component.stocks.details

import feature.localization.menu.StocksLocalization
import mvi.store.restaurant.stocks.DataState
import mvi.store.restaurant.stocks.ErrorState
import mvi.store.restaurant.stocks.StocksStore

/**
 * The details model of the stock [stockId] in a stocks store state: the stock's texts and
 * promo code with the stocks section's labels; a failed load is the error, a load without that
 * stock is unavailable, anything else (idle, loading) is idle.
 */
fun StocksStore.State.toStockDetailsModel(stockId: String, localization: StocksLocalization): StockDetailsComponent.Model =
    when (this) {
        is DataState -> stocks.firstOrNull { it.id == stockId }?.let { stock ->
            StockDetailsData(
                // The banner, as the stocks row shows it; the stories media when it has none.
                imageUrl = (stock.bannerImage ?: stock.imageEventStoriesInfo)?.webpUrl(),
                title = stock.title,
                // The teaser is the line under the title; a blank one is left out.
                subtitle = stock.teaser.ifBlank { null },
                promocode = stock.promocode,
                promocodeLabel = localization.promocodeLabel,
                description = stock.description,
                buttonText = localization.promocodeButton,
            )
        } ?: StockDetailsUnavailable
        is ErrorState -> StockDetailsError(message)
        else -> StockDetailsIdle
    }
