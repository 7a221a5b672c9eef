/*
 * Loaded model: the items plus the loading and replace-dialog flags; data returns this instance
 * itself.
 */
package arora.multiplatform.components.application.menu.component.syroZa

import app.syroza.AggregatorItem

data class Enabled(val items: List<AggregatorItem>, val loading: Boolean, val showReplaceDialog: Boolean) : SyroZaComponent.Model {
    override val data: Enabled
        get() = this
}
