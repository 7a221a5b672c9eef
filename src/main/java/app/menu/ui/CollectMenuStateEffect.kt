/*
 * Collects the menu component's price flow with collectLatest, handing each emitted value to a
 * StateHolder built over the selected category index.
 */
package app.menu.ui

import androidx.compose.runtime.MutableIntState
import app.flow.collectLatest
import arora.multiplatform.components.application.menu.component.menu.singlePageMenu.SinglePageMenuComponent

suspend fun CollectMenuStateEffect(menu: SinglePageMenuComponent, selectedCategoryIndex: MutableIntState) {
    menu.getPrice().collectLatest(StateHolder(selectedCategoryIndex))
}
