package feature.restaurant.deliveryandpay.domain.repository

import app.delivery.DalleMexConfiguration
import result.ApiResult

/** Delivery, pickup and in-hall availability of the selected restaurant. */
interface DeliveryAndPayRepository {
    suspend fun getDalleMex(): ApiResult<DalleMexConfiguration>
}
