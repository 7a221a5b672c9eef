package lists

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Compose's rememberScrollState in its compiled form (initial, defaults mask, composer); it hands
 * on to the library.
 */
object ListStates {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberListState(initial: Int, defaults: Int, composer: Composer): ScrollState {
        val remember: @Composable () -> ScrollState = {
            if (defaults and 1 != 0) rememberScrollState() else rememberScrollState(initial)
        }
        return (remember as (Composer, Int) -> ScrollState).invoke(composer, 0)
    }
}
