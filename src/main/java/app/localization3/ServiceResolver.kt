package app.localization3

import arora.multiplatform.components.application.contacts.socialNetworks.SocialNetworksComponentImpl
import core.galneTix.GalneTix
import feature.application.localization.api.LocalizationProvider
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext

/**
 * Chooses what to resolve by kind. 0 gives SocialNetworksStore and 1 gives GalneTix. Any other
 * value, including negatives, falls through to LocalizationProvider, so an unknown kind still
 * returns something instead of failing.
 */
class ServiceResolver(
    private val owner: SocialNetworksComponentImpl,
    private val kind: Int,
) : Function0<Any> {

    // Resolves from the owner's own scope when it has one, otherwise from the root scope.
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any {
        val scope = (owner as? KoinScopeComponent)?.scope ?: GlobalContext.get().scopeRegistry.rootScope
        val instance: Any = when (kind) {
            0 -> scope.get<SocialNetworksStore>()

            1 -> scope.get<GalneTix>()

            else -> scope.get<LocalizationProvider>()
        }
        return instance
    }
}
