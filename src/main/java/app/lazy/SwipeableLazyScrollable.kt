package app.lazy

import androidx.compose.foundation.gestures.ScrollableState

/**
 * The scroll state of the menu page's lazy content, as the page's drag handling uses it: only
 * scrolled by a distance (ScrollByDeltaEffect), so any lazy list or grid state serves.
 */
typealias SwipeableLazyScrollable = ScrollableState
