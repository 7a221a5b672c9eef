package androidx.media3.common.audio

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import com.arkivanov.decompose.value.Value

/**
 * An R8-merged class of compiled composables: [C] is Decompose's Value.subscribeAsState (value,
 * composer, changed), which hands on to the library.
 */
object c {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> C(value: Value<T>, composer: Composer, changed: Int): State<T> {
        val subscribe: @Composable () -> State<T> = { value.subscribeAsState() }
        return (subscribe as (Composer, Int) -> State<T>).invoke(composer, 0)
    }
}
