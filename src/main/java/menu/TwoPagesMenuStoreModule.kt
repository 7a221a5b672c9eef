package menu

import app.di7.BeanDefinition
import app.di7.Lifetime
import app.session.EventSubscriptions
import app.di.DiDefinitions
import feature.nomenclature.menu.twoPagesMenu.TwoPagesMenuStore
import app.di10.ScopeRegistry
import app.util.UiUtils

class TwoPagesMenuStoreModule {

    companion object {
        // Registers TwoPagesMenuStore as a singleton.
        @JvmField
        val module: EventSubscriptions = EventSubscriptions(false).apply {
            // Bound under the root qualifier with lifetime Singleton, so one instance is shared by
            // all lookups.
            val def = BeanDefinition(
                ScopeRegistry.rootQualifier,
                TwoPagesMenuStore::class,
                null,
                DiDefinitions(6),
                Lifetime.Singleton
            )
            val listener = UiUtils.createAndRegisterListener(def, this)
            // The listener is created and registered in every case, but added to this module only
            // when debug is set.
            if (debug) addListener(listener)
        }
    }

}
