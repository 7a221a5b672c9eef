/*
 * Holds every argument of one grid call and, when the composer restarts the group, repeats that
 * call through q1.a_2.d with the stored values. Its int argument is ignored, and the first flag
 * word is passed with its lowest bit set while the second is passed as captured.
 */
package app.lazy.grid

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restart lambda that recomposes the grid content with the captured arguments.
 */
class VerticalGridContentLambda(
        val modifier: Modifier,
        val items: GridItems,
        val lambdaProvider: LazyGridSlotsProvider,
        val contentPadding: PaddingValues,
        val reverseLayout: Boolean,
        val flingBehavior: FlingBehavior,
        val userScrollEnabled: Boolean,
        val overscrollEffect: OverscrollEffect,
        val verticalArrangement: Arrangement.Vertical,
        val horizontalArrangement: Arrangement.Horizontal,
        val contentBuilder: Function1<*, *>,
        val changedFlags: Int,
        val changedFlags2: Int):Function2<Composer, Int, Unit>
 {
        override fun invoke(composer1: Composer, value: Int) {
            // Argument order must match q1.a_2.d, with the composer placed before the two flag
            // words.
            q1.a_2.d(modifier, items, lambdaProvider, contentPadding, reverseLayout,
             flingBehavior, userScrollEnabled, overscrollEffect, verticalArrangement, horizontalArrangement, contentBuilder, composer1, O.b_2.p(changedFlags or 1), O.b_2.p(changedFlags2))
        }

    }
