/*
 * Renders one tile per page index from the held StocksData. Page reads that stock's bannerImage
 * and image and shows them in a bordered 110dp square that opens the stock when clicked.
 */
package app.stocks.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData

import banners.StockBanner

class StockPage(
    private val stocks: StocksData,
    private val component: StocksComponent,
) {

    @Composable
    fun Page(page: Int) {
        // page must lie within activeStocks, or the lookup throws IndexOutOfBoundsException.
        val imageLink = stocks.activeStocks[page].bannerImage
        val svgLink = stocks.activeStocks[page].image

        // The border spans the full 110dp with 10% corners; the 4dp padding and the 8% clip then
        // shape a 102dp inner square for the banner.
        val modifier = Modifier
            .border(2.dp, MaterialTheme.colorScheme.f, RoundedCornerShape(10))
            .size(110.dp)
            .padding(4.dp)
            .clip(RoundedCornerShape(8))

        StockBanner(
            imageLink,
            svgLink,
            modifier.clickable {
                component.openStock(stocks.activeStocks[page].id)
            },
        )
    }
}
