package app.fetch

import app.enums.SelectionCardinality
import app.product.dto.ConstructorDto
import app.nomenclature.items.ModifierItem
import app.nomenclature.items.ModifiersGroupItem
import app.promotion.PromotionKind
import core.network.model.ApiResponse
import nomenclature.constructor.ConstructorProductData
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import ui.util.UiHelpers

/**
 * Loads a constructor product by id and maps its DTO into ConstructorProductData.
 */
private class ConstructorFetcher(
    private val owner: ApiOwner,
    private val constructorId: String,
) {
    /**
     * Returns the first ErrorResult from either the transport layer or the API envelope; only a
     * fully successful response is mapped.
     */
    suspend fun fetch(): ApiResult<ConstructorProductData> {
        val constructorResult = owner.apiService.get(
            path = "api/json/menu/constructor",
            serializer = ApiResponse.serializer(ConstructorDto.serializer()),
            paramsMap = mapOf("constructorId" to constructorId, "loadCategoryImages" to "true"),
        )
        // The outer result covers the request itself, and toResult unwraps the ApiResponse body,
        // which can also carry an error.
        val dto = when (constructorResult) {
            is ErrorResult -> return constructorResult
            is SuccessResult -> constructorResult.data.toResult().run {
                when (this) {
                    is ErrorResult -> return this
                    is SuccessResult -> this.data
                }
            }
        }
        // The DTO's normal image feeds thumbnailImage and its thumbnail image feeds normalImage,
        // so the two fields are swapped against their DTO names.
        val completeResult = ConstructorProductData(
            productId = dto.productId,
            name = dto.productName,
            description = dto.description,
            productApiType = dto.productApiType,
            price = dto.price,
            weight = dto.weight,
            originalImage = dto.originalImage.toAction(),
            maxInCart = dto.maxInCart,
            groupId = dto.groupId,
            thumbnailImage = dto.normalImage.toAction(),
            canRename = dto.canRename,
            priceInPoints = dto.priceInPoints,
            combineMobileImage = dto.combineMobileImage?.toAction(),
            normalImage = dto.thumbnailImage.toAction(),
            priceModified = dto.priceModified,
            smallImage = dto.smallImage.toAction(),
            maxCountModifiers = dto.maxCountModifiers.takeIf { it != 0 },
            energy = dto.energyAmount,
            isVisible = dto.isVisible,
            options = dto.options?.toMap(),
            modifiersGroups = dto.categories.map { categoryDto ->
                ModifiersGroupItem(
                    id = categoryDto.id,
                    name = categoryDto.name,
                    modifiers = categoryDto.constructorCategoryModifiers.map { modifierDto ->
                        ModifierItem(
                            id = modifierDto.id,
                            categoryId = modifierDto.categoryId,
                            name = modifierDto.name,
                            price = modifierDto.price,
                            carbohydrates = null,
                            productAttachedTo = modifierDto.productAttachedTo,
                            active = modifierDto.active,
                            inStopList = modifierDto.inStopList,
                            smallImage = modifierDto.smallImage.toAction(),
                            image = modifierDto.appliedImageBig.toAction(),
                            recommended = modifierDto.recommended,
                            energy = null,
                            valueDefault = modifierDto.valueDefault,
                            valueMin = modifierDto.valueMin,
                            valueMax = modifierDto.valueMax
                        )
                    },
                    image = categoryDto.image.toAction(),
                    ingredientsMin = categoryDto.ingredientsMin?.takeIf { it != 0.0 }?.toInt(),
                    ingredientsMax = categoryDto.ingredientsMax?.takeIf { it != 0.0 }?.toInt(),
                    enableMaxLimit = categoryDto.enableMaxLimit,
                    typeRequire = SelectionCardinality.entries[categoryDto.typeRequire],
                )
            },
            productMobileImage = dto.productMobileImage?.toAction(),
            stickers = dto.stickers?.toUiCardData(),
            inStopList = dto.inStopList,
            isFavorite = dto.isFavorite,
            active = dto.active,
            link = dto.link,
            showTextInPriceButton = dto.showTextInPriceButton,
            measure = dto.measure,
            noOrderTypeReasonText = dto.noOrderTypeReasonText,
            removableIngredients = PromotionKind.fromList(dto.removableIngredients),
            ingredientsSet = dto.ingredientsSet?.map { it.toModel() },
            nutrientRadii = UiHelpers.createRadiiOrNull(dto.proteinsAmount, dto.fatAmount, dto.carbohydrateAmount, dto.energyAmount),
            descriptionType = dto.descriptionType,
            price2 = dto.priceModified,
        )
        return SuccessResult(completeResult)
    }
}
