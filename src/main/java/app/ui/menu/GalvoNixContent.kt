/*
 * Exposes GalvoNixSection.show as a plain (component, Composer, Int) function object, passing the
 * changed flags masked with 0xe.
 */
package app.ui.menu

import androidx.compose.runtime.Composer
import app.cart.ui4.GalvoNixSection
import arora.multiplatform.components.application.cart.galvoNix.GalvoNixComponent

object GalvoNixContent : (GalvoNixComponent, Composer, Int) -> Unit {
    override fun invoke(component: GalvoNixComponent, composer: Composer, changed: Int) {
        GalvoNixSection.show(component = component, composer = composer, changed = changed and 0xe)
    }
}
