package app.lazy.grid

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval

/**
 * `GridIntervalContent` is the [Interval] of the lazy grid content: key, span, content type and
 * item content of a range of items.
 */
@OptIn(ExperimentalFoundationApi::class)
class GridIntervalContent(
    override val key: ((Int) -> Any)?,
    val span: Function2<LazyGridItemSpanScope, Int, GridItemSpan>,
    override val type: Function1<Int, Any?>,
    val content: W.d,
) : Interval
