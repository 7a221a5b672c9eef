package app.coroutine

import app.di10.ScopeRegistry
import feature.application.localization.api.LocalizationProvider
import koin.KoinApp
import mvi.store.user.referralCode.ReferralCodeStore
import org.koin.core.component.KoinScopeComponent

class KoinLazyProvider(private val owner: ReferralCodeComponentImpl, private val type: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Components with their own Koin scope resolve from it; others fall back to the
        // application root scope.
        val scope = if ((owner as Any) is KoinScopeComponent) (owner as Any as KoinScopeComponent).scope
            else (KoinApp.current().scopeRegistry as ScopeRegistry).rootScope

        when (type) {
            // Type 0 resolves the store; any other value resolves the localization provider.
            0 -> return scope.a(null, ReferralCodeStore::class, null)
            else -> return scope.a(null, LocalizationProvider::class, null)
        }
    }
}
