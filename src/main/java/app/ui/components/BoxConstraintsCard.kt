/*
 * Lays out a side-aligned product carousel: a vertical pager whose fixed-height pages sit in the
 * middle third of the box, a page indicator on the chosen edge, and a name-and-price caption for
 * the current page. The passed pager state drives all of it: its current page picks the caption's
 * item and its scroll fraction fades the caption. Side picks the edge, the text alignment and the
 * sign of the sideways shift handed to PagerItem.
 */
package app.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import app.cart.halve.HalveItem
import app.pager.PagerIndicator
import app.theme.textColor

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BoxConstraintsCard(
    pagerState: PagerState,
    side: Side,
    modifier: Modifier ,
    items: List<HalveItem>
) {
    BoxWithConstraints{
        // Remembered with no keys, so this value and the two below keep the constraints from the
        // first composition even if the box is later resized.
        val pageHeight = remember { maxHeight / 3 }
        val width = remember { maxWidth }
        // Half the width, signed by side: with a 360dp width, LEFT gives 180dp and RIGHT gives
        // -180dp, and PagerItem receives it as a raw Float that shifts every page sideways.
        val offset = remember { width / if (side == Side.LEFT) 2f else -2f }

        val pageOffset = pagerState.currentPageOffsetFraction

        // Fade in/out the description text based on scroll position
        val descriptionOpacity by animateFloatAsState(
            targetValue = when {
                // Triangle ramp: fraction 0 gives 1, ±0.25 gives 0.5, and ±0.5 or beyond gives 0,
                // so the caption is only fully visible once a page has settled.
                pageOffset <= -.5f || pageOffset >= .5f -> 0f
                pageOffset <= 0f -> (pageOffset + .5f) * 1f / .5f
                else -> (pageOffset * -1f / .5f) + 1f
            },
            label = "descriptionOpacity"
        )

        PagerIndicator(
            pagerState,
            maxHeight / 3.5f,
            Modifier
                .align(if (side == Side.LEFT) Alignment.CenterStart else Alignment.CenterEnd)
                .padding(horizontal = 15.dp)
                .padding(top = 30.dp)
        )

        // Padding of one page height above and below, with pages of that same height, keeps the
        // current page in the middle third.
        VerticalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = PaddingValues(top = pageHeight, bottom = pageHeight),
            pageSize = PageSize.Fixed(pageHeight),
            pageSpacing = maxHeight * 0.05f
        ) { page ->
            PagerItem(items, pagerState, page, offset.value)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .offset(y = pageHeight * 0.75f)
                .alpha(descriptionOpacity),
            horizontalAlignment = if (side == Side.LEFT) Alignment.Start else Alignment.End
        ){
            // Indexes items by the pager's current page, so the pager's page count must not exceed
            // items.size.
            Text(items[pagerState.currentPage].name + " 1/2",
                modifier = Modifier,
                color = MaterialTheme.colorScheme.textColor,
                fontWeight = FontWeight.Medium,
                textAlign = if (side == Side.LEFT) TextAlign.Start else TextAlign.End,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium)

            Text(items[pagerState.currentPage].price,
                modifier = Modifier.padding(top = 4.dp),
                color = MaterialTheme.colorScheme.textColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge)
        }
    }
}
