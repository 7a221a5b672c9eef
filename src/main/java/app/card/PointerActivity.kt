package app.card

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Calls [onPointerStart] when a pointer goes down on the element and [onPointerEnd] when it is
 * lifted or the gesture is cancelled; the events are only watched (Initial pass), not consumed.
 */
fun Modifier.pointerActivity(onPointerStart: () -> Unit, onPointerEnd: () -> Unit): Modifier =
    pointerInput(Unit) {
        awaitEachGesture {
            awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            onPointerStart()
            waitForUpOrCancellation(PointerEventPass.Initial)
            onPointerEnd()
        }
    }
