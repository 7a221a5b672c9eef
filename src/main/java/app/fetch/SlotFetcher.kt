package app.fetch

import app.slot.dto.SlotProductDto
import app.enums.SplitMode
import app.nomenclature.items.SlotImpl
import app.promotion.PromotionKind
import core.network.model.ApiResponse
import nomenclature.constructor.SlotDetailProduct
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import ui.util.UiHelpers

/**
 * Loads a slot product and maps its DTO into SlotDetailProduct.
 */
private class SlotFetcher(
    private val owner: ApiOwner,
    private val slotId: String,
) {
    companion object {
        private const val EXTENDED_INFO_PATH = "api/json/menu/slot"
    }

    /**
     * Both layers can fail: the request through ErrorResult, and the ApiResponse body through
     * toResult.
     */
    suspend fun fetch(): ApiResult<SlotDetailProduct> {
        val productResult = owner.apiService.get(
            path = EXTENDED_INFO_PATH,
            serializer = ApiResponse.serializer(SlotProductDto.serializer()),
            paramsMap = mapOf("slotId" to slotId),
        )
        val dto = when (productResult) {
            is ErrorResult -> return productResult
            is SuccessResult -> productResult.data.toResult().run {
                when (this) {
                    is ErrorResult -> return this
                    is SuccessResult -> this.data
                }
            }
        }
        // As in the constructor mapping, normalImage is taken from thumbnailImage and
        // thumbnailImage from normalImage.
        val result = SlotDetailProduct(
            id = dto.id,
            price = dto.price,
            priceModified = dto.priceModified,
            splitMode = SplitMode.entries.getOrElse(dto.productApiType) { SplitMode.Incorrect },
            active = dto.active,
            maxInCart = dto.maxInCart,
            imageOriginal = dto.originalImage.toAction(),
            thumbnailImage = dto.normalImage.toAction(),
            imageSmall = dto.smallImage.toAction(),
            weight = dto.weight,
            name = dto.name,
            isFavorite = dto.isFavorite,
            descriptionType = dto.descriptionType,
            stickers = dto.stickers?.toUiCardData(),
            description = dto.description,
            groupId = dto.groupId,
            quantity = dto.quantity,
            inStopList = dto.inStopList,
            tags = dto.tags?.map { it.toUiModel() },
            attributes = dto.attributes?.map { it.toAttribute() },
            options = dto.options?.toMap(),
            modifiersGroups = dto.slots.map { slotDto ->
                SlotImpl(
                    id = slotDto.id,
                    sortWeight = slotDto.sortWeight,
                    isRequired = slotDto.isRequired,
                    name = slotDto.name,
                    image = slotDto.image.toAction(),
                    products = slotDto.products.map { it.toModel() },
                )
            },
            removableIngredients = PromotionKind.fromList(dto.removableIngredients),
            ingredientsSet = dto.ingredientsSet?.map { it.toModel() },
            price2 = dto.priceModified,
            productMobileImage = dto.mobileImage.toAction(),
            combineMobileImage = dto.mobileImage.toAction(),
            normalImage = dto.thumbnailImage.toAction(),
            nutrientRadii = UiHelpers.createRadiiOrNull(
                dto.proteinsAmount,
                dto.fatAmount,
                dto.carbohydrateAmount,
                dto.energyAmount,
            ),
        )
        return SuccessResult(result)
    }
}
