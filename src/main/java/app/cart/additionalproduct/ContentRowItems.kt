package app.cart.additionalproduct

import androidx.compose.foundation.lazy.LazyListScope
import app.legalinfo.state.ContentState
import app.legalinfo.state.LegalInfoDetailsComponent
import jalvito.LazyItemContent

/**
 * Fills one lazy row; rowIndex and the entry index locate each item for the component.
 */
internal class ContentRowItems(
    private val state: ContentState,
    private val component: LegalInfoDetailsComponent,
    private val rowIndex: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // One lazy row item per entry, each told its position in the row
        state.items.forEachIndexed { index, entry ->
            scope.item {
                LazyItemContent(entry, component, rowIndex, index)
            }
        }
    }
}
