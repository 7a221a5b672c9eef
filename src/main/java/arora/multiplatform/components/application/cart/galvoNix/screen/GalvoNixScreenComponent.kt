/*
 * Declares a screen component with a typed Model holder and its localization, which updates the
 * model from a Gift and handles back navigation.
 */
package arora.multiplatform.components.application.cart.galvoNix.screen

import galvonix.ui.Gift
import galvonix.ui.Model
import cart.localization.GalvoNixScreenLocalization
import data.store.StateHolder

interface GalvoNixScreenComponent {
    val models: StateHolder<Model>

    val screenState: GalvoNixScreenLocalization

    fun updateModel(gift: Gift)

    fun onBack()
}
