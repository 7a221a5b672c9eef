package app.menu5

import cabinet.tabs.CabinetTabsHost
import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.nomenclature.menu.MenuStore
import org.koin.core.component.get

internal class ServiceResolver(
    private val component: CabinetTabsHost,
    private val index: Int
) : Function0<Any> {
    // index 0 resolves the configuration provider, any other value the menu store
    override fun invoke(): Any {
        // Index 0 returns the configuration provider; any other index, negative ones included,
        // returns the menu store.
        return when (index) {
            0 -> component.get<ConfigurationProvider>()
            else -> component.get<MenuStore>()
        }
    }
}
