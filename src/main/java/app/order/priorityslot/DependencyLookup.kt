package app.order.priorityslot

import feature.application.localization.api.LocalizationProvider
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

/**
 * Resolves one dependency for the owner on demand, used as a lazy initializer.
 */
class DependencyLookup(private val owner: PrioritySlotComponent, private val constructID: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        // Resolves from the owner's own scope when it has one, otherwise from the global root scope
        val target: Any = owner
        return (if (target is KoinScopeComponent) target.scope else GlobalContext.get().scopeRegistry.rootScope).let {
            // Selector: 0 gives LocalizationProvider, and any other value gives ClientStateStore.
            return@let when (constructID) {
                0 -> it.get<LocalizationProvider>()
                else -> it.get<ClientStateStore>()
            }
        }
    }
}
