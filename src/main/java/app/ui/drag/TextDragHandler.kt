/*
 * Forwards one pointer event to a TextDragObserver, chosen by kind. Kind 0 passes a PackedPoint's
 * packedValue to a. Any other kind passes the change's position delta to d, then consumes the
 * change.
 */
package app.ui.drag

import androidx.compose.foundation.text.TextDragObserver
import geometry.PackedPoint
import pointer.PointerChange
import pointer.PointerChanges

class TextDragHandler(private val observer: TextDragObserver, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val value = (p1 as PackedPoint).packedValue
                observer.a(value)
                return Unit
            }
            else -> {
                val change = p1 as PointerChange
                val delta = PointerChanges.positionChange(change, false)
                observer.d(delta)
                // The change is consumed only after its delta has been read.
                change.consume()
                return Unit
            }
        }
    }
}
