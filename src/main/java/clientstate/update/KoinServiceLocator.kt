package clientstate.update

import mvi.store.clientState.ClientStateStoreImpl
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import di.KoinApp
import kotlin.reflect.KClass

// Resolves a dependency from the store's own Koin scope, or from the root scope otherwise.
class KoinServiceLocator<T: Any>(
    private val classToSearch: KClass<T>,
    private val store: ClientStateStoreImpl,
) : () -> T {

    /**
     * Checked on every call, so a store that is a scope component resolves from its own scope;
     * otherwise resolution falls back to the root scope and fails there if nothing is bound.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): T {
        val koinScope: Scope = when (val it = store) {
            is KoinScopeComponent -> it.scope
            else -> KoinApp.koin.scopeRegistry.rootScope
        }

        return koinScope.get(
            clazz = classToSearch,
        )
    }
}
