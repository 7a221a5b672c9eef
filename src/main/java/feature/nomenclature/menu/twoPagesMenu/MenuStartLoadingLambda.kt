/*
 * Launches the menu load in the store's scope without waiting.
 */
package feature.nomenclature.menu.twoPagesMenu

import kotlinx.coroutines.launch

fun TwoPagesMenuStoreImpl.menuStartLoading() {
    scope.launch {
        menuLoad()
    }
}
