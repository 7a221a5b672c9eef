package social

import app.socialnetworks.SocialNetwork

/** The restaurant's VK page. */
data class VkNetwork(override val url: String) : SocialNetwork
