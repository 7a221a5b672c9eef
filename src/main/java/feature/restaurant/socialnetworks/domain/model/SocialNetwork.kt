package feature.restaurant.socialnetworks.domain.model

/**
 * One social network of the restaurant, as the server lists it: the link to open and the network's
 * name ("vk", "instagram", ...).
 */
data class SocialNetwork(
    val link: String,
    val socialNetworkName: String,
)
