/*
 * Loads one constructor product by id through the owning repository's apiService and builds a
 * Constructor from the returned DTO. A failure at either layer is returned unchanged: the request
 * itself, or the ApiResponse envelope opened by toResult. Otherwise the DTO is copied field by
 * field. Each category becomes a ModifiersGroupImpl, and each of its modifiers becomes a
 * ModifierImpl.
 */
package app.fetch

import app.enums.SelectionCardinality
import app.product.dto.ConstructorDto
import app.cabinet2.toDomainModel
import app.gallery.toDisplayItems
import app.nomenclature.items.ModifierImpl
import app.nomenclature.items.ModifiersGroupImpl
import media.toMediaAction
import promotions.toActions
import core.network.model.ApiResponse
import nomenclature.constructor.Constructor
import nomenclature.constructor.toModel
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import ui.util.UiHelpers

/**
 * Loads a constructor product by id and maps its DTO into Constructor.
 */
internal class ConstructorFetcher(
    private val owner: ProductRepositoryImpl,
    private val constructorId: String,
) {
    /**
     * Returns early with the first ErrorResult met and builds the model only after both layers
     * succeed.
     */
    suspend fun fetch(): ApiResult<Constructor> {
        // Both parameters are sent as strings, including "true" for loadCategoryImages.
        val constructorResult = owner.apiService.get(
            path = "api/json/menu/constructor",
            serializer = ApiResponse.serializer(ConstructorDto.serializer()),
            params = mapOf("constructorId" to constructorId, "loadCategoryImages" to "true"),
        )
        // run is inline, so each return inside it exits fetch itself, not just the lambda.
        val dto = when (constructorResult) {
            is ErrorResult -> return constructorResult
            is SuccessResult -> constructorResult.data.toResult().run {
                // Here this is the envelope's own result, and its data is the ConstructorDto.
                when (this) {
                    is ErrorResult -> return this
                    is SuccessResult -> this.data
                }
            }
        }
        // A maxCountModifiers of 0 becomes null, while 5 stays 5. For ingredientsMin and
        // ingredientsMax, both null and 0.0 become null, and any other value is truncated, so 2.7
        // becomes 2. typeRequire indexes SelectionCardinality.entries directly, so an out-of-range
        // code throws IndexOutOfBoundsException. Each modifier's priceModified and weight are
        // always null. options keeps the DTO's key order in a LinkedHashMap. calcMinPriceModified
        // receives the same priceModified value.
        val completeResult = Constructor(
            id = dto.id,
            name = dto.name,
            description = dto.description,
            productApiType = dto.productApiType,
            price = dto.price,
            weight = dto.weight,
            originalImage = dto.originalImage.toMediaAction(),
            maxInCart = dto.maxInCart,
            groupId = dto.groupId,
            thumbnailImage = dto.normalImage.toMediaAction(),
            canReName = dto.canReName,
            priceInPoints = dto.priceInPoints,
            combineMobileImage = dto.combineMobileImage?.toMediaAction(),
            normalImage = dto.thumbnailImage.toMediaAction(),
            priceModified = dto.priceModified,
            smallImage = dto.smallImage.toMediaAction(),
            maxCountModifiers = dto.maxCountModifiers.takeIf { it != 0 },
            quantity = dto.quantity,
            useIngredientsRatherDescriptions = dto.useIngredientsRatherDescriptions,
            options = dto.options?.mapValuesTo(LinkedHashMap()) { (_, options) -> options.map { it.toDomainModel() } },
            modifiersGroups = dto.categories.mapTo(ArrayList()) { categoryDto ->
                ModifiersGroupImpl(
                    id = categoryDto.id,
                    name = categoryDto.name,
                    modifiers = categoryDto.constructorCategoryModifiers.map { modifierDto ->
                        ModifierImpl(
                            id = modifierDto.id,
                            groupId = modifierDto.categoryId,
                            name = modifierDto.name,
                            price = modifierDto.price,
                            priceModified = null,
                            attachedTo = modifierDto.productAttachedTo,
                            isActive = modifierDto.active,
                            inStopList = modifierDto.inStopList,
                            smallImage = modifierDto.smallImage.toMediaAction(),
                            constructorBigImage = modifierDto.appliedImageBig.toMediaAction(),
                            recommended = modifierDto.recommended,
                            weight = null,
                            valueDefault = modifierDto.valueDefault,
                            valueMin = modifierDto.valueMin,
                            valueMax = modifierDto.valueMax
                        )
                    },
                    image = categoryDto.image.toMediaAction(),
                    ingredientsMin = categoryDto.ingredientsMin?.takeIf { it != 0.0 }?.toInt(),
                    ingredientsMax = categoryDto.ingredientsMax?.takeIf { it != 0.0 }?.toInt(),
                    enableMaxLimit = categoryDto.enableMaxLimit,
                    typeRequire = SelectionCardinality.entries[categoryDto.typeRequire],
                )
            },
            productMobileImage = dto.productMobileImage?.toMediaAction(),
            stickers = dto.stickers?.toDisplayItems(),
            inStopList = dto.inStopList,
            isFavorite = dto.isFavorite,
            active = dto.active,
            link = dto.link,
            showTextInPriceButton = dto.showTextInPriceButton,
            measure = dto.measure,
            noOrderTypeReasonText = dto.noOrderTypeReasonText,
            removableIngredients = dto.removableIngredients.toActions(),
            ingredientsSet = dto.ingredientsSet?.mapTo(ArrayList()) { it.toModel() },
            macros = UiHelpers.createRadiiOrNull(dto.proteinsAmount, dto.fatAmount, dto.carbohydrateAmount, dto.energyAmount),
            descriptionType = dto.descriptionType,
            calcMinPriceModified = dto.priceModified,
        )
        // Reached only when the request and the envelope both succeeded.
        return SuccessResult(completeResult)
    }
}
