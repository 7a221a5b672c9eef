/*
 * Loads the delivery and payment configuration from api/json/dalleMex and maps the DTO into the
 * domain DalleMexConfiguration. The GET result passes through two folds: request and envelope
 * errors propagate unchanged, and a decoded DalleMexDto is copied field by field into the domain
 * model.
 */
package dallemex.data

import app.delivery.DeliveryArea
import app.delivery.DalleMexConfiguration
import app.dallemex.dto.DalleMexDto
import core.network.api.ApiService
import response.ApiResponse
import feature.restaurant.deliveryandpay.domain.repository.DeliveryAndPayRepository
import result.ApiResult
import result.fold
import result.SuccessResult

class DalleMexRepositoryImpl(
    private val apiService: ApiService
) : DeliveryAndPayRepository {
    override suspend fun getDalleMex(): ApiResult<DalleMexConfiguration> {
        val result = apiService.get(
            "api/json/dalleMex",
            ApiResponse.serializer(DalleMexDto.serializer()),
            null
        )
        return result.fold({
            // deliveryAreas stays null when the DTO has none. Otherwise each area is copied into a
            // new ArrayList of DeliveryArea in the same order.
            it.toResult().fold(
                { SuccessResult(DalleMexConfiguration(
                    deliveryEnabled = it.deliveryEnabled,
                    pickupEnabled = it.pickupEnabled,
                    inHallEnabled = it.inHallEnabled,
                    deliveryAreas = it.deliveryAreas?.mapTo(ArrayList()) { area ->
                        DeliveryArea(
                            id = area.id,
                            name = area.name,
                            minDeliveryPrice = area.minDeliveryPrice,
                            color = area.color
                        )
                    }
                )) },
                { it }
            )
        }, { it })
    }
}
