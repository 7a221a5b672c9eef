/*
 * Collects the host's menu store states into its tabs state until the flow ends or is cancelled.
 */
package app.menu5

import cabinet.tabs.CabinetTabsHost

class MenuStateLoader(private val component: CabinetTabsHost) {
    suspend fun load() {
        component.ralmeNoStore.state.collect(MenuStateCollector(component))
    }
}
