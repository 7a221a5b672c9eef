/*
 * Shows the full stocks screen by switching on the component's observed state. StocksData gives a
 * scrolling list, StocksError gives a title bar with retry content, StocksModelEmpty gives a
 * loading view, and StocksModelIdle gives nothing. With data, the cardWithoutTeaser flag picks one
 * of two layouts: a two-column grid of banner cards, or one ActionDialog per stock. All actions go
 * back to the same DefaultStocksComponent through openStock with a stock id, goBack or retry.
 */
package app.stocks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData
import arora.multiplatform.components.application.menu.component.stocks.StocksError
import arora.multiplatform.components.application.menu.component.stocks.StocksModelEmpty
import arora.multiplatform.components.application.menu.component.stocks.StocksModelIdle
import coil3.compose.AsyncImage
import loading.LoadingAnimationContent
import loading.LoadingContent
import app.cart2.TitleBar

object StocksScreen {
    @Composable
    fun RenderStocksScreen(component: DefaultStocksComponent) {
        // The by delegate reads the State's value, so each new state recomposes the screen and
        // re-runs the when.
        val state by component.state.collectAsState()
        when (state) {
            is StocksData -> {
                // A property read through a delegate cannot be smart-cast, so the value is cast
                // explicitly even after the is check.
                val data = state as StocksData
                val localization = component.stocks
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.background)
                        .verticalScroll(rememberScrollState())
                ) {
                    // The title bar sits inside the scrolling Column, so it scrolls away with the
                    // content rather than staying pinned.
                    TitleBar(modifier = Modifier.padding(bottom = 16.dp), title = localization.title, onBackPress = component::goBack, hasShadow = false, backgroundColor = MaterialTheme.colorScheme.background)

                    // Comparing with == true sends a false flag to the dialog layout, and a null
                    // flag too if the flag is nullable.
                    if (data.cardWithoutTeaser == true) {
                        // Show each stock as an image card, two cards per row
                        val pairedStocks = data.stocks.chunked(2)
                        for (pair in pairedStocks) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                verticalAlignment = Alignment.Top,
                                modifier = Modifier
                                    .padding(horizontal = 16.dp)
                            ) {
                                for (stock in pair) {
                                    // Each card is 45% of the screen width in dp. On a 360dp
                                    // screen that is 162dp, so two cards plus the 16dp gap and
                                    // 32dp side padding take 356dp. The border is drawn at that
                                    // width, and the image is inset 6dp and clipped to 8dp corners
                                    // inside the 10dp-rounded border. Because clickable comes
                                    // after clip, only the inset image takes taps.
                                    val maxWidth = LocalConfiguration.current.screenWidthDp * 0.45
                                    AsyncImage(
                                        model = stock.bannerImage?.webpUrl(),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(vertical = 8.dp)
                                            .border(2.dp, MaterialTheme.colorScheme.secondary, RoundedCornerShape(10.dp))
                                            .width(maxWidth.dp)
                                            .padding(6.dp)
                                            .clip(RoundedCornerShape(8.dp))
                                            .clickable {
                                                // A tap on a card sends the same action as
                                                // confirming in the dialog branch, so both layouts
                                                // lead to the same handling: the stock's details.
                                                component.openStock(stock.id)
                                            }
                                    )
                                }
                            }
                        }
                    } else {
                        for (stock in data.stocks) {
                            // A null description becomes an empty string, and a missing banner
                            // gives an empty headline through orEmpty.
                            val body = stock.description ?: ""
                            val confirmText = localization.moreDetailsButton
                            // ActionDialog is called once for every stock. Each confirm
                            // callback captures its own stock, so it opens the stock that was
                            // shown.
                            ActionDialog(headline = stock.bannerImage?.webpUrl().orEmpty(), title = stock.title, description = body, btnText = confirmText) {
                                component.openStock(stock.id)
                            }
                        }
                    }
                }
            }
            is StocksError -> {
                // The error layout fills the screen with the same background and keeps a back
                // action. It has no scroll and no bottom padding under the title.
                Column(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                    TitleBar(title = component.stocks.title, onBackPress = component::goBack, hasShadow = false, backgroundColor = MaterialTheme.colorScheme.background)
                    // The retry lambda is passed to LoadingAnimationContent together with the
                    // component's errorContent.
                    LoadingAnimationContent(component.errorContent) { component.retry() }
                }
            }
            // The idle state emits no UI, so the screen stays blank until the state changes.
            StocksModelIdle -> {

            }

            StocksModelEmpty -> {
                // The empty state shows LoadingContent, the same loading view without a title bar.
                LoadingContent()
            }
        }
    }
}
