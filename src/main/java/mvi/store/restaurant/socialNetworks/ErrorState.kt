package mvi.store.restaurant.socialNetworks

/**
 * State of a failed load of the social network links; it carries no message.
 */
data object ErrorState : SocialNetworksStore.State
