@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package menu

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import app.di.DiDefinitions
import feature.nomenclature.menu.twoPagesMenu.TwoPagesMenuStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.registry.ScopeRegistry
import app.util.UiUtils

class TwoPagesMenuStoreModule {

    companion object {
        // Registers TwoPagesMenuStore as a singleton.
        @OptIn(KoinInternalApi::class)
        @JvmField
        val module: Module = Module(false).apply {
            // Bound under the root qualifier with lifetime Singleton, so one instance is shared by
            // all lookups.
            val def = BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TwoPagesMenuStore::class,
                null,
                DiDefinitions(6),
                Kind.Singleton
            )
            val listener = UiUtils.createAndRegisterListener(def, this)
            // The listener is created and registered in every case, but added to the module's eager
            // instances only when the module is created at start.
            if (_createdAtStart) prepareForCreationAtStart(listener)
        }
    }

}
