/*
 * Resolves one dependency for a ReferralCodeComponentImpl from Koin when invoked. The component's
 * lazy fields pass type 0 for the ReferralCodeStore and type 1 for the LocalizationProvider.
 */
package app.coroutine

import feature.application.localization.api.LocalizationProvider
import app.koin.KoinApp
import mvi.store.user.referralCode.ReferralCodeStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.registry.ScopeRegistry

class KoinLazyProvider(private val owner: ReferralCodeComponentImpl, private val type: Int) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // The lookup uses the owner's own scope when the owner is a KoinScopeComponent, and the
        // app's root scope otherwise.
        val scope = if ((owner as Any) is KoinScopeComponent) (owner as Any as KoinScopeComponent).scope
            else (KoinApp.current().scopeRegistry as ScopeRegistry).rootScope

        // Any type other than 0 returns the LocalizationProvider.
        when (type) {
            0 -> return scope.get<Any?>(ReferralCodeStore::class, null, null)
            else -> return scope.get<Any?>(LocalizationProvider::class, null, null)
        }
    }
}
