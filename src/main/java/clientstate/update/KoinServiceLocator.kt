package clientstate.update

import Zf.ScopeRegistry
import mvi.store.clientState.ClientStateStoreImpl
import org.koin.core.component.KoinScopeComponent
import org.koin.core.scope.Scope
import wd.KoinApp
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
    override fun invoke(): T {
        val koinScope: Scope = when (val it = store) {
            is KoinScopeComponent -> it.scope
            else -> ((KoinApp.koin().scopeRegistry as ScopeRegistry).rootScope)
        }

        return koinScope.get(
            clazz = classToSearch,
        )
    }
}
