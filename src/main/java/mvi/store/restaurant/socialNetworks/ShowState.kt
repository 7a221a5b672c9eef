/*
 * Success state of the social networks store, carrying the loaded list for display.
 */
package mvi.store.restaurant.socialNetworks

import feature.restaurant.socialnetworks.domain.model.SocialNetwork

data class ShowState(val socialNetworks: List<SocialNetwork>) : SocialNetworksStore.State {
    override fun toString(): String = "Show(socialNetworks=$socialNetworks)"
}
