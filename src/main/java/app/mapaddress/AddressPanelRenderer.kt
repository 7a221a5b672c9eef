/*
 * Serves as a composable lambda that picks which panel content to render from the kind fixed at
 * construction. SUGGESTS and FORM are the shared instances for the two panels.
 */
package app.mapaddress

import addressform.AddressFormContent
import androidx.compose.runtime.Composer
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressForm.AddressFormComponent
import arora.multiplatform.components.application.menu.component.orderDestination.selector.delivery.editor.addressSuggests.AddressSuggestsComponent
import widgets.addressSuggestsContent

/**
 * Renders the suggests panel (kind 0) or the address form panel for a child component.
 */
class AddressPanelRenderer(val kind: Int) :
    (Any?, Composer, Int) -> Unit {

    override fun invoke(component: Any?, composer: Composer, changed: Int) {
        when (kind) {
            // Any kind other than 0 goes to the form. The casts throw if the component has a
            // different type or is null.
            0 -> addressSuggestsContent(component as AddressSuggestsComponent, composer, changed and 0xe)
            else -> AddressFormContent(component as AddressFormComponent, composer, changed and 0xe)
        }
    }

    companion object {
        val SUGGESTS = AddressPanelRenderer(0)
        val FORM = AddressPanelRenderer(1)
    }
}
