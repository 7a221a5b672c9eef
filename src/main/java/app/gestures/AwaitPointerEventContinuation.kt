@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.y_2
import pointer.PointerChange

/**
 * Suspension state of [PointerGestures.awaitGesture]; on resume the label gets its sign bit set
 * and the function is entered again with this continuation.
 */
class AwaitPointerEventContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var block: Function2<*, *, *>? = null

    @JvmField
    var scope: AwaitPointerEventScope? = null

    @JvmField
    var holder: y_2? = null

    @JvmField
    var tracker: androidx.media3.extractor.jpeg.c? = null

    @JvmField
    var change: PointerChange? = null

    @JvmField
    var amount: Float = 0f

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit tells the awaitGesture state machine that it is being resumed and
        // not called fresh.
        label = label or Int.MIN_VALUE
        // The placeholder arguments are not used on re-entry, because the function restores its
        // state from this continuation's fields.
        return PointerGestures.awaitGesture(null, 0L, 0, null, this)
    }
}
