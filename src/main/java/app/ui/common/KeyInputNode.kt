/*
 * Compose modifier node that forwards key events to optional callbacks, wrapping each native
 * Android event in a KeyEventHolder.
 */
package app.ui.common

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyInputNode : Modifier.Node(), KeyInputModifierNode {

    var onKeyEventCallback: ((KeyEventHolder) -> Boolean)? = null
    var onPreKeyEventCallback: ((KeyEventHolder) -> Boolean)? = null

    /**
     * When no callback is set, the event is reported as unhandled (false), so it keeps
     * propagating.
     */
    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onKeyEventCallback?.invoke(KeyEventHolder(event.nativeKeyEvent)) ?: false
    }

    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onPreKeyEventCallback?.invoke(KeyEventHolder(event.nativeKeyEvent)) ?: false
    }
}
