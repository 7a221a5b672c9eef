/*
 * Contract for a menu section of aggregator items: menu texts, a Model state holder, and actions
 * for the cart, the replace dialog and opening an item.
 */
package arora.multiplatform.components.application.menu.component.syroZa

import app.syroza.AggregatorItem
import app.localization.MenuLocalization
import data.store.StateHolder

interface SyroZaComponent {
    val strings: MenuLocalization
    fun addToCart(item: AggregatorItem); fun dismissReplaceDialog(); fun openItem(item: AggregatorItem); fun confirmReplace()
    val state: StateHolder<Model>
    sealed interface Model {
        val data: Enabled
    }
}
