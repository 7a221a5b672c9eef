/*
 * Acts as a Compose DisposableEffect body. It registers a StateSetter on a StateHolder while the
 * effect is active and removes that listener on dispose.
 */
package app.ui.filters

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import data.store.StateHolder

class DisposableEffectLambda(
    private val owner: StateHolder,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Kind 0 copies each value straight into the state. Any other kind uses StateSetter mode 12,
     * which keeps a Boolean matching whether the entry has content.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            val listener = owner.addListener(StateSetter(state, 0))
            scope.onDispose { listener.remove() }
        }
        else -> {
            val listener = owner.addListener(StateSetter(state, 12))
            scope.onDispose { listener.remove() }
        }
    }
}
