package social

import app.socialnetworks.SocialNetwork

/** The restaurant's Instagram page. */
data class InstagramNetwork(override val url: String) : SocialNetwork
