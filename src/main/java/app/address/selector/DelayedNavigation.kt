/*
 * Launches a navigation event on the component's scope 200 ms later and returns at once.
 */
package app.address.selector

import arora.multiplatform.utils.navigation.NavigationHub
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Переход после короткой паузы в 200 мс. */
internal fun AddressSelectorComponent.flyToOrder() {
    scope.launch {
        delay(200)
        NavigationHub.launchEvent()
    }
}
