/*
 * Wraps an Android KeyEvent so that equality and hash follow the wrapped event's own equals and
 * hashCode.
 */
package app.ui.common

import android.view.KeyEvent

class KeyEventHolder(
    val nativeKeyEvent: KeyEvent,
) {

    override fun equals(other: Any?): Boolean =
        other is KeyEventHolder && nativeKeyEvent == other.nativeKeyEvent

    override fun hashCode(): Int = nativeKeyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
}
