/*
 * Gives one DisposableEffectResult implementation four cleanup actions, chosen by kind, with
 * target, key and registry cast to what that action needs. Kind 0 hands an EffectStateObserver to
 * the owner's lifecycle and then runs any pending pause-or-dispose result held in a Ref. Kind 1
 * runs a dispose callback first and then hands a lifecycle observer to the lifecycle. Kind 2 saves
 * a SaveableStateRegistry into its provider, and any other kind drops the key from two tracking
 * collections.
 */
package app.compose.content

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import app.compose.saveable._DisposableEffectObservableProvider
import app.compose.state.TrackedKeys
import app.compose.tracking._DisposableEffectObserver
import app.lifecycle.observer.DisposableLifecycleObserver
import kotlin.jvm.internal.Ref

class DisposableEffectResult2(
    val target: Any?,
    val key: Any?,
    val registry: Any?,
    val kind: Int) : DisposableEffectResult {

    /**
     * Maps onDispose to key, lifecycle to target and observer to registry, and fixes kind at 1.
     */
    constructor(onDispose: Function0<Unit>, lifecycle: LifecycleOwner, observer: DisposableLifecycleObserver) : this(lifecycle, onDispose, observer, 1)

    override fun dispose() {
        when (kind) {
            0 -> {
                (target as LifecycleOwner).lifecycle.f(key as EffectStateObserver)
                val result = (registry as Ref.ObjectRef<*>).element as LifecyclePauseOrDisposeEffectResult?
                result?.runPauseOrOnDisposeEffect()
            }
            1 -> {
                (key as Function0<*>).invoke()
                (target as LifecycleOwner).lifecycle.f(registry as DisposableLifecycleObserver)
            }
            2 -> {
                val t = target as _DisposableEffectObservableProvider
                // The entry is removed before the identity check, so it is gone even when the
                // stored registry is a different one.
                val current = t.registries.remove(key)
                val stateRegistry = registry as SaveableStateRegistry
                // only the registry that is still current for this key saves its values.
                if (current === stateRegistry) {
                    val values = stateRegistry.performSave()
                    // An empty save drops any earlier saved state for the key instead of storing
                    // an empty map.
                    if (values.isEmpty()) {
                        t.savedStates.remove(key)
                    } else {
                        // otherwise just save these values to allow restoring of them later.
                        t.savedStates[key] = values
                    }
                }
            }
            else -> {
                val set = target as TrackedKeys
                set.remove(key)
                (registry as _DisposableEffectObserver).entries.remove(key)
            }
        }
    }
}
