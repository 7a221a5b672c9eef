/*
 * Builds a dependency-injection module holding one bean definition for
 * DiscountAggregatorRepository in the root scope, with a factory lifetime.
 */
package discount

import app.di7.BeanDefinition
import app.di7.Lifetime
import app.session.EventSubscriptions
import app.di.DiDefinitions
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import app.di10.ScopeRegistry
import app.util.UiUtils

class SyroZaModule {

    companion object {
        // Registers DiscountAggregatorRepository as a factory.
        @JvmField
        val module: EventSubscriptions = EventSubscriptions(false).apply {
            val def = BeanDefinition(
                ScopeRegistry.rootQualifier,
                DiscountAggregatorRepository::class,
                null,
                DiDefinitions(7),
                Lifetime.Factory
            )
            // Attaches the definition to this module being built, not to some other module.
            UiUtils.registerDefinition(def, this)
        }
    }

}
