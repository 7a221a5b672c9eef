package arora.multiplatform.components.application.contacts.socialNetworks

import mvi.store.restaurant.socialNetworks.ErrorState
import mvi.store.restaurant.socialNetworks.ShowState
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import social.InstagramNetwork
import social.VkNetwork

/**
 * The screen's model for a state of the social networks store: the loaded networks the screen
 * knows (VK and Instagram, by name in any case; others are dropped), or nothing after a failed load.
 */
internal fun SocialNetworksStore.State.toSocialNetworksModel(): SocialNetworksComponent.Model = when (this) {
    ErrorState -> SocialNetworksEmpty
    is ShowState -> SocialNetworksData(
        ArrayList(
            socialNetworks.mapNotNull { network ->
                when (network.socialNetworkName.lowercase()) {
                    "vk" -> VkNetwork(network.link)
                    "instagram" -> InstagramNetwork(network.link)
                    else -> null
                }
            },
        ),
    )
}
