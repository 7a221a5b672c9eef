@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.w_2

/**
 * Suspension state of the fling entry point in androidx.compose.foundation.gestures; on resume the
 * label gets its sign bit set and that function is entered again with this continuation.
 */
class ScrollableContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var logic: ScrollLogic? = null

    @JvmField
    var flingResult: w_2? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resumption, so the fling function reads its saved fields instead of
        // its arguments.
        label = label or Int.MIN_VALUE
        // On re-entry the null and zero arguments are ignored and the saved fields are used.
        return androidx.compose.foundation.gestures.a_2.a(null, 0L, this)
    }
}
