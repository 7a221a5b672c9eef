/*
 * Ties a stored effect result to lifecycle events. On ordinal 2 (ON_RESUME in androidx
 * Lifecycle.Event order), factory is called with key1 and its result is kept in resultRef; on
 * ordinal 3 (ON_PAUSE) that result is run and cleared, and all other events are ignored.
 */
package app.compose.content

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import kotlin.jvm.internal.Ref

class EffectStateObserver(
    val key1: LoginParams,
    val resultRef: Ref.ObjectRef<Any?>,
    val factory: Function1<LoginParams, Any?>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event.ordinal) {
            2 -> {
                resultRef.element = factory.invoke(key1)
            }

            3 -> {
                // The stored result is read, run, and then cleared.
                val result = resultRef.element as LifecyclePauseOrDisposeEffectResult?
                result?.runPauseOrOnDisposeEffect()
                // Clearing means a later pause, or a dispose that reads the same Ref, finds null
                // and does not run the result a second time.
                resultRef.element = null
            }
        }
    }
}
