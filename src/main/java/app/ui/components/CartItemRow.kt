package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import app.cart.halve.HalveItem
import app.cart.halve.HalvesIntent
import kotlinx.coroutines.flow.SharedFlow

/**
 * One column of the halves picker: a pager of [items] starting at [selectedItem]; the half it
 * settles on is reported to [onItemChanged], and a random pick from [events] scrolls it to that
 * side's half.
 */
@Composable
fun CartItemRow(
    items: List<HalveItem>,
    selectedItem: Int,
    side: Side,
    modifier: Modifier,
    onItemChanged: (Int) -> Unit,
    events: SharedFlow<HalvesIntent>,
) {
    val pagerState = rememberPagerState(initialPage = selectedItem) { items.size }
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.settledPage }.collect { onItemChanged(it) }
    }
    LaunchedEffect(events) {
        events.collect { event ->
            if (event is HalvesIntent.OnShowDetails) {
                pagerState.animateScrollToPage(if (side == Side.LEFT) event.leftItem else event.rightItem)
            }
        }
    }
    // The Row's weight sits on the column itself; BoxConstraintsCard would put it on its inner pager.
    Box(modifier) { BoxConstraintsCard(pagerState, side, Modifier, items) }
}
