/*
 * Keeps the registered scope qualifiers in a thread-safe set and builds the root scope for the
 * given Koin instance, registering its qualifier during construction.
 */
package app.di10

import app.appset.KoinInstance
import app.qualifier.Qualifier
import app.scope.Scope
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(koin: KoinInstance) {
    /**
     * The set is backed by a ConcurrentHashMap, so qualifiers can be added and checked from
     * several threads without an outside lock.
     */
    val scopes: MutableSet<Qualifier> = Collections.newSetFromMap(ConcurrentHashMap())
    val rootScope: Scope = Scope(ROOT_QUALIFIER, koin)

    init {
        scopes.add(ROOT_QUALIFIER)
        ConcurrentHashMap<String, Scope>().put("_root_", rootScope)
    }

    companion object {
        val ROOT_QUALIFIER = Qualifier("_root_")
    }

}
