/*
 * Draws a pager's position as stacked dots that read the pager state directly, so they redraw
 * whenever the current page moves.
 */
package app.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A column of dots [height] high, one per page of [pagerState]; the current page's dot is filled. */
@Composable
fun PagerIndicator(pagerState: PagerState, height: Dp, modifier: Modifier) {
    // spacedBy with CenterVertically puts 6 dp between dots and centres the whole group in
    // [height]; with 5 pages the dots take 5·6 + 4·6 = 54 dp.
    Column(
        modifier.height(height),
        verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        repeat(pagerState.pageCount) { page ->
            val color = if (page == pagerState.currentPage) MaterialTheme.colorScheme.secondary
            else MaterialTheme.colorScheme.secondary.copy(alpha = 0.3f)
            // Other pages use the same secondary colour at 30% alpha, so the dots differ only in
            // opacity.
            Box(Modifier.size(6.dp).background(color, CircleShape))
        }
    }
}
