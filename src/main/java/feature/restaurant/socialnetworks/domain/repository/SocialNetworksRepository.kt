package feature.restaurant.socialnetworks.domain.repository

import feature.restaurant.socialnetworks.domain.model.SocialNetwork
import result.ApiResult

/** Loads the restaurant's social networks from the server. */
interface SocialNetworksRepository {
    suspend fun fetchSocialNetworks(): ApiResult<List<SocialNetwork>>
}
