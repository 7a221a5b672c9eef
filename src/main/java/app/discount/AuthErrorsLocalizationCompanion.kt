package app.discount

import core.network.api.ApiService
import feature.discount.model.DiscountItem
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import result.ApiResult

/**
 * The discounts repository, under the name DiscountTimeLoader gives it: loads through the shared
 * ApiService; the request and the mapping run in DiscountTimeLoader.
 */
class AuthErrorsLocalizationCompanion(val apiService: ApiService) : DiscountAggregatorRepository {
    override suspend fun getDiscounts(): ApiResult<List<DiscountItem>> = DiscountTimeLoader(this).load()
}
