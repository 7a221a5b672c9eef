package androidx.media3.common.audio

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.arkivanov.decompose.value.Value

/**
 * An R8-merged class of compiled composables: [C] is Decompose's Value.subscribeAsState (value,
 * composer, changed), which hands on to the library; [r]/[B] read and set a view's saved-state
 * registry owner (the third owner activity-compose's setContent fills), on the savedstate library.
 */
object c {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> C(value: Value<T>, composer: Composer, changed: Int): State<T> {
        val subscribe: @Composable () -> State<T> = { value.subscribeAsState() }
        return (subscribe as (Composer, Int) -> State<T>).invoke(composer, 0)
    }

    @JvmStatic
    fun r(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()

    @JvmStatic
    fun B(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}
