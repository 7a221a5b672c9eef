package feature.ourRestaurants

import address.selection.ModelMapper
import core.network.model.AroraResponse
import kotlinx.serialization.builtins.ListSerializer
import restaurant.dto.RestaurantHallDto

class FetchHalls(private val source: OurRestaurantsRepositoryImpl) {

    /**
     * Fetches every hall, with no query parameters; a successful list is mapped through
     * ModelMapper.
     */
    suspend operator fun invoke() = source.apiService.get(
        relativePath = "api/json/hallsV2",
        serializer = AroraResponse.serializer(ListSerializer(RestaurantHallDto.serializer())),
        query = null
    ).flatMapSuccess {
        it.mapSuccess(
            ModelMapper()
        )
    }

}
