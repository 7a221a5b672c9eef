/*
 * Requests the social network list from the owner's API service and maps each returned DTO to a
 * SocialNetwork built from its link and name.
 */
package restaurant.socialnetworks.data

import core.network.model.ApiResponse
import feature.restaurant.socialnetworks.domain.model.SocialNetwork
import kotlinx.serialization.builtins.ListSerializer
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import social.SocialNetworkDto

class SocialNetworksFetcher(private val owner: SocialNetworksRepositoryImpl) {
    suspend fun fetch(): ApiResult<List<SocialNetwork>> {
        val type = ApiResponse.serializer(ListSerializer(SocialNetworkDto.serializer()))
        val result = owner.apiService.get("api/json/socialnetworks", type, null)
        // An ErrorResult is passed through unchanged, and on success mapSuccess converts the list
        // inside the response.
        return when (result) {
            is ErrorResult -> result
            is SuccessResult -> result.data.mapSuccess { socialNetworks ->
                socialNetworks.map { SocialNetwork(it.link, it.socialNetworkName) }
            }
        }
    }
}
