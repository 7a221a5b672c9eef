/*
 * Stores every argument of a vertical pager in fields and composes VerticalPager with them each
 * time it is invoked, so the whole call can be passed around and run later as one object.
 */
package app.ui

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp

// Holds the arguments of a vertical pager so it can be composed again with them.
internal class VerticalPagerContent(
    val state: PagerState,
    val modifier: Modifier,
    val contentPadding: PaddingValues,
    val pageSize: PageSize,
    val beyondBoundsPageCount: Int,
    val pageSpacing: Dp,
    val horizontalAlignment: Alignment.Horizontal,
    val flingBehavior: TargetedFlingBehavior,
    val userScrollEnabled: Boolean,
    val reverseLayout: Boolean,
    val key: ((Int) -> Any)?,
    val nestedScrollConnection: NestedScrollConnection,
    val snapPosition: SnapPosition,
    val overscrollEffect: OverscrollEffect?,
    val content: @Composable PagerScope.(Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by name, so their order here need not match the pager's signature.
        // beyondBoundsPageCount feeds beyondViewportPageCount, and nestedScrollConnection feeds
        // pageNestedScrollConnection. The fields are read-only, so every invocation composes with
        // the same values, while the current page lives in state and survives recomposition.
        VerticalPager(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding,
            pageSize = pageSize,
            beyondViewportPageCount = beyondBoundsPageCount,
            pageSpacing = pageSpacing,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            reverseLayout = reverseLayout,
            userScrollEnabled = userScrollEnabled,
            key = key,
            pageNestedScrollConnection = nestedScrollConnection,
            snapPosition = snapPosition,
            overscrollEffect = overscrollEffect,
            pageContent = content
        )
    }
}
