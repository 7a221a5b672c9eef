/*
 * Draws one pager page as the item's image, shifted sideways by the caller's amount and scaled by
 * how far the page sits from the pager's current scroll position, so the centred page appears
 * enlarged and its neighbours shrink.
 */
package app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.cart.halve.HalveItem
import app.image.HalveImage

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerScope.PagerItem(
    items: List<HalveItem>,
    pagerState: PagerState,
    page: Int,
    itemSpacing: Float
) {
    // Distance of this page from the current scroll position, in pages
    val pageOffset = (pagerState.currentPage - page) + pagerState.currentPageOffsetFraction

    // Scale animation based on page offset
    val scale by animateFloatAsState(
        targetValue = when {
            // For the current page the offset is just the scroll fraction; the formula peaks at
            // 1.4 at offset 0, gives 1.175 at ±0.5 and falls to 0.95 at ±1, staying there for
            // pages further away.
            pageOffset <= -1f || pageOffset >= 1f -> .95f
            pageOffset <= 0f -> (pageOffset + 1f) * 0.45f + .95f
            else -> (pageOffset * -0.45f + 1.4f)
        },
        label = "scale"
    )

    val item = items[page]

    Box(
        modifier = Modifier
            .offset(x = itemSpacing.dp)
    ) {
        // Scaling inside graphicsLayer changes only drawing, not measured size, so an enlarged
        // page can draw over the page spacing without moving its neighbours.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                },
            verticalArrangement = Arrangement.Center
        ) {
            Box {
                HalveImage(item, null)
            }
        }
    }
}
