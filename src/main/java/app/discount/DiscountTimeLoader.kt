package app.discount

import app.di9.DateParser
import core.network.model.AroraResponse
import syroza.dto.DiscountInfoDto
import feature.discount.model.DiscountItem
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

/**
 * Загрузчик данных таймера скидочных товаров
 */
class DiscountTimeLoader(private val repository: AuthErrorsLocalizationCompanion) {

    /**
     * Загружает информацию о текущих скидочных товарах и их времени окончания
     */
    suspend fun load(): ApiResult<List<DiscountItem>> {
        // The endpoint wraps its payload in AroraResponse, so a transport success can still carry
        // an API error that is unwrapped below.
        val response = repository.apiService.get(
            "ajax/discounttimeinfov2",
            AroraResponse.serializer(DiscountInfoDto.serializer()),
            null
        )
        // Both the transport error and the inner error from toResult are returned unchanged, so
        // callers see only one failure level. On success, the end time is converted from
        // seconds to milliseconds, for example 90 s becomes 90000 ms.
        return when (response) {
            is ErrorResult -> response
            is SuccessResult -> when (val result = response.value.toResult()) {
                is ErrorResult -> result
                is SuccessResult -> SuccessResult(
                    result.value.currentDiscounts.map { dto ->
                        DiscountItem(
                            id = dto.id,
                            optionId = dto.currentProductOptionId,
                            cell = dto.cell,
                            notShowInMenu = dto.notShowInMenu,
                            actionProduct = DateParser.parseDiscountProduct(dto.actionProductData),
                            currentProduct = DateParser.parseDiscountProduct(dto.currentProductData),
                            timeEndMillis = (dto.timeEndSecTs * 1000)
                        )
                    }
                )
            }
        }
    }
}
