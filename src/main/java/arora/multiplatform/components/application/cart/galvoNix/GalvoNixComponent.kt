/*
 * Declares a component that exposes a state holder of any model type and a close action.
 */
package arora.multiplatform.components.application.cart.galvoNix

import data.store.StateHolder

interface GalvoNixComponent {
    val models: StateHolder<*>

    fun close()
}
