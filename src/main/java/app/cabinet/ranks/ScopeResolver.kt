/*
 * Looks up a dependency for the ranks component through Koin. Kind 0 yields the UserRankStore, and
 * any other kind yields the LocalizationProvider. The component's own Koin scope is used when it
 * is a KoinScopeComponent; otherwise the root scope of the current KoinApp is used.
 */
package app.cabinet.ranks

import app.koin.KoinApp
import arora.multiplatform.components.application.cabinet.components.ranks.DefaultUserRanksComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent

class ScopeResolver(
    private val component: DefaultUserRanksComponent,
    private val kind: Int,
) : () -> Any {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any = when (kind) {
        0 -> (when (component) {
            is KoinScopeComponent -> component.scope
            else -> KoinApp.current().scopeRegistry.rootScope
        }).get<UserRankStore>()
        else -> (when (component) {
            is KoinScopeComponent -> component.scope
            else -> KoinApp.current().scopeRegistry.rootScope
        }).get<LocalizationProvider>()
    }
}
