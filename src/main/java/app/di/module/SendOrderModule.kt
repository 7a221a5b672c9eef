/*
 * Builds a Koin module by hand that supplies SendOrderRepository. It wraps a
 * ServiceFactoryFunction with index 0 as the definition and marks it as a factory, so each request
 * for the repository builds a new instance.
 */
package app.di.module

import feature.order.sendOrder.domain.repository.SendOrderRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

@OptIn(KoinInternalApi::class)
object SendOrderModule {

    val module: Module

    init {
        module = Module(false)
        // Registers the send-order repository as a factory in the root scope
        @Suppress("UNCHECKED_CAST")
        val definition = BeanDefinition(
            scopeQualifier = ScopeRegistry.rootScopeQualifier,
            primaryType = SendOrderRepository::class,
            qualifier = null,
            definition = ServiceFactoryFunction(0) as Definition<SendOrderRepository>,
            kind = Kind.Factory
        )
        // Indexing by primary type is what lets a scope's get call for SendOrderRepository find
        // this definition.
        module.indexPrimaryType(FactoryInstanceFactory(definition))
    }
}
