package arora.multiplatform.components.application.contacts.socialNetworks

/**
 * No networks to show (not loaded yet, or the load failed): the screen draws nothing for them.
 */
data object SocialNetworksEmpty : SocialNetworksComponent.Model
