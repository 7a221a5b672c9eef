package app.lazy.grid

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval

/**
 * `GridIntervalContent` is the [Interval] of the lazy grid content: key, span, content type and
 * item content of a range of items.
 */
class GridIntervalContent(
    override val key: Gh.z_2?,
    val span: Function2<LazyGridItemSpanScope, Int, GridItemSpan>,
    override val type: Function1<Int, Any?>,
    val content: W.d,
) : Interval
