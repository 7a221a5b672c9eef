package feature.ourRestaurants

import app.restaurant5.OurRestaurant
import core.network.model.AroraResponse
import kotlinx.serialization.builtins.ListSerializer
import restaurant.dto.RestaurantHallDto
import result.flatMap

class FetchHalls(private val source: OurRestaurantsRepositoryImpl) {

    /**
     * Fetches every hall, with no query parameters; a successful list is mapped to the
     * restaurants the contacts screen lists (the hall's title is the name it shows as the city).
     */
    suspend operator fun invoke() = source.apiService.get(
        path = "api/json/hallsV2",
        serializer = AroraResponse.serializer(ListSerializer(RestaurantHallDto.serializer())),
        params = null
    ).flatMap {
        it.mapSuccess { halls ->
            halls.map { hall ->
                OurRestaurant(
                    id = hall.id,
                    city = hall.title,
                    address = hall.address,
                    workTime = hall.workTime,
                    phones = ArrayList(hall.phones.map { phone -> phone.phoneNumber }),
                    imageUrls = ArrayList(hall.photos),
                    reservationEnabled = hall.reservationEnabled,
                    email = hall.email,
                )
            }
        }
    }

}
