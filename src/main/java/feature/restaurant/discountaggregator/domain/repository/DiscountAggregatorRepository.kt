package feature.restaurant.discountaggregator.domain.repository

import feature.discount.model.DiscountItem
import result.ApiResult

/**
 * The discounted products the restaurant offers now, each with the time its offer ends.
 */
interface DiscountAggregatorRepository {
    suspend fun getDiscounts(): ApiResult<List<DiscountItem>>
}
