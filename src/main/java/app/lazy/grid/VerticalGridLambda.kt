/*
 * Holds every argument of one vertical grid call and repeats that call through ph.c.b when the
 * composer restarts the group. The first flag word is passed with its lowest bit set, the second
 * is passed as captured, and the third is passed directly without going through O.b_2.p. The int
 * the composer supplies is ignored.
 */
package app.lazy.grid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restart lambda that recomposes the vertical grid with the captured arguments.
 */
class VerticalGridLambda
(         val gridState: ScreenState,
          val modifier: Modifier,
          val items: GridItems,
          val contentPadding: PaddingValues,
          val reverseLayout: Boolean,
          val verticalArrangement: Arrangement.Vertical,
          val horizontalArrangement: Arrangement.Horizontal,
          val flingBehavior: FlingBehavior,
          val userScrollEnabled: Boolean,
          val overscrollEffect: OverscrollEffect,
          val contentBuilder: Function1<*, *>,
          val changedFlags: Int,
          val changedFlags2: Int,
          val changedFlags3: Int): Function2<Composer, Int, Unit>
    {
         override fun  invoke(composer1: Composer, value: Int) {
        // Argument order must match ph.c.b, with the composer placed between the content builder
        // and the three flag words.
        ph.c.b(
            gridState,
            modifier,
            items,
            contentPadding,
            reverseLayout,
            verticalArrangement,
            horizontalArrangement,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
            contentBuilder,
            composer1,
            O.b_2.p(changedFlags or 1),
            O.b_2.p(changedFlags2),
            changedFlags3
        )
    }
}
