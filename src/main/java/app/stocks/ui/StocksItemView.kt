/*
 * Shows a horizontal strip of stock banners from the component's observed state, with a header
 * that leads to the full stocks screen. The composable reads the state on every recomposition and
 * draws nothing unless it holds StocksData with at least one stock. The header caption calls the
 * component's openStocksScreen. Each banner tap instead goes straight through NavigationHub to a
 * StoriesScreen for that stock's id, so the two taps take different routes.
 */
package app.stocks.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import arora.multiplatform.components.application.menu.component.stocks.StocksComponent
import arora.multiplatform.components.application.menu.component.stocks.StocksData
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.StoriesScreen
import coil3.compose.AsyncImage
import theme.titleColor
import pro.arora.mobile.multiplatform.R

object StocksItemView {


    @Composable
    fun RenderStocksItem(component: StocksComponent) {
        // collectAsState subscribes to the component's state, so a new value recomposes this item.
        // The early returns below emit no layout at all, so the whole section disappears unless
        // the state is StocksData with a non-empty list.
        val profile = component.state.collectAsState().value
        if (profile !is StocksData) return
        if (profile.stocks.isEmpty()) return
        val featuredStocks = profile.stocks
        // The page count is a lambda that the pager reads, and it is taken from the same list that
        // the pages index. Every page index passed to the content lambda therefore falls in 0
        // until featuredStocks.size. Starting at page 0 puts the first stock at the start edge.
        val pagerState = rememberPagerState(0) { featuredStocks.size }
        Column {
            Row(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.background)
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 18.dp, end = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // SpaceBetween pushes this title to the start and the clickable caption to the end
                // of the header row.
                Text(
                    text = component.stocks.title,
                    color = MaterialTheme.colorScheme.titleColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyLarge
                )

                // Clickable caption with an arrow icon
                Row(
                    modifier = Modifier.clickable { component.openStocksScreen() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = component.stocks.openStocksScreenButton,
                        color = MaterialTheme.colorScheme.secondary,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // The icon is 12dp with an 8dp gap and the same secondary tint as the caption,
                    // so the text and the arrow read as one link. The click area is the inner Row,
                    // not the whole header.
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_forward),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 8.dp).size(12.dp),
                        tint = MaterialTheme.colorScheme.secondary
                    )
                }
            }

            // The Box paints the same background as the header, so the header and the strip form
            // one continuous block.
            Box(modifier = Modifier.background(MaterialTheme.colorScheme.background)) {
                // Pages are a fixed 110dp with 12dp spacing and 16dp side padding, so the number
                // of visible banners depends on the width. On a 360dp-wide row, 328dp is left
                // after padding, which fits two full banners (110+12+110=232) and part of a third.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
                    pageSize = PageSize.Fixed(110.dp),
                    pageSpacing = 12.dp
                ) { page ->
                    // A tap opens the stories at this stock (NavigationHub's StoriesScreen).
                    AsyncImage(
                        model = featuredStocks[page].bannerImage?.webpUrl(),
                        contentDescription = "",
                        modifier = Modifier.clickable { NavigationHub.navigate(StoriesScreen(featuredStocks[page].id)) }
                    )
                }
            }
        }
    }

}
