/*
 * Holds state kept across a suspension and, on resumption, passes itself back into
 * ComposeHelpers.awaitStarted.
 */
package app.coroutines2

import androidx.lifecycle.p_2
import app.coroutines.internal.Continuation2
import app.ui.common.ComposeHelpers
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.z_2

// Suspension state of ComposeHelpers.awaitStarted
class LifecycleRepeatOnLifecycleWithLifecycle<T>(completion: Continuation<Unit>?):
    Continuation2<T>(completion as Continuation<Any?>?) {

    var lifecycle: p_2? = null
    var stateHolder: z_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label, keeping its lower bits, before re-entering awaitStarted with
        // a null first argument.
        this.label = label or Int.MIN_VALUE
        return ComposeHelpers.awaitStarted(null, this)
    }
}
