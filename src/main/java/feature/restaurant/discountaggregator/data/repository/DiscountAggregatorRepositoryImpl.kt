package feature.restaurant.discountaggregator.data.repository

import app.discount.DiscountTimeLoader
import core.network.api.ApiService
import feature.discount.model.DiscountItem
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import result.ApiResult

/**
 * Loads the discounts through the shared ApiService; the request and the mapping run in
 * DiscountTimeLoader.
 */
class DiscountAggregatorRepositoryImpl(val apiService: ApiService) : DiscountAggregatorRepository {
    override suspend fun getDiscounts(): ApiResult<List<DiscountItem>> = DiscountTimeLoader(this).load()
}
