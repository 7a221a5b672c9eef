package app.di.providers

import arora.multiplatform.components.application.menu.component.gift.MenuGiftComponentImpl
import feature.application.configuration.domain.provider.ConfigurationProvider
import mvi.store.cart.CartStore
import mvi.store.cart.galvoNix.GalvoNixStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

/**
 * Resolves one dependency for the owner on demand; passed to lazy() so each lookup runs on first
 * access.
 */
@OptIn(KoinInternalApi::class)
class ServiceLocatorLambda(private val owner: MenuGiftComponentImpl, private val constructID: Int) :
    Function0<Any?> {

    override fun invoke(): Any? {
        // Resolves from the owner's own scope when it has one, otherwise from the global root scope
        val target: Any = owner
        return (if (target is KoinScopeComponent) target.scope else GlobalContext.get().scopeRegistry.rootScope).let {
            // Selector: 0 gives GalvoNixStore, 1 gives CartStore, and any other value falls
            // through to ConfigurationProvider.
            return@let when (constructID) {
                0 -> it.get<GalvoNixStore>()
                1 -> it.get<CartStore>()
                else -> it.get<ConfigurationProvider>()
            }
        }
    }
}
