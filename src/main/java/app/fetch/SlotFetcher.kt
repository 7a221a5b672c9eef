/*
 * Loads a slot product by slotId from "api/json/menu/slot" and builds a SlotDetailProduct from the
 * DTO. An error from the request or from the ApiResponse envelope returns unchanged. Otherwise the
 * fields are copied and nested collections are mapped. Each slot becomes a SlotImpl whose products
 * are converted with toModel.
 */
package app.fetch

import dto.SlotProductDto
import app.enums.SplitMode
import app.cabinet2.toDomainModel
import app.delivery4.toAddressGroup
import app.gallery.toDisplayItems
import app.nomenclature.items.SlotImpl
import app.ui.screens.toDomainModel
import media.toMediaAction
import promotions.toActions
import core.network.model.ApiResponse
import nomenclature.constructor.SlotDetailProduct
import nomenclature.constructor.toModel
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import ui.util.UiHelpers

internal class SlotFetcher(
    private val owner: ProductRepositoryImpl,
    private val slotId: String,
) {
    companion object {
        private const val EXTENDED_INFO_PATH = "api/json/menu/slot"
    }

    suspend fun fetch(): ApiResult<SlotDetailProduct> {
        val productResult = owner.apiService.get(
            path = EXTENDED_INFO_PATH,
            serializer = ApiResponse.serializer(SlotProductDto.serializer()),
            params = mapOf("slotId" to slotId),
        )
        // The request result is unwrapped first, then the envelope through toResult. Each
        // ErrorResult exits fetch directly, because run is inline.
        val dto = when (productResult) {
            is ErrorResult -> return productResult
            is SuccessResult -> productResult.data.toResult().run {
                when (this) {
                    is ErrorResult -> return this
                    is SuccessResult -> this.data
                }
            }
        }
        // An apiType code outside SplitMode.entries, such as -1 or the entries count, falls back
        // to SplitMode.Incorrect instead of throwing. Null tags, modifiersGroups, ingredientsSet,
        // stickers and options stay null. Both imageCombineMobile and imageCombine come from
        // combineMobileImage. calcMinPriceModified repeats priceModified. Slots keep the DTO's
        // order.
        val result = SlotDetailProduct(
            id = dto.id,
            price = dto.price,
            priceModified = dto.priceModified,
            apiType = SplitMode.entries.getOrElse(dto.productApiType) { SplitMode.Incorrect },
            active = dto.active,
            maxInCart = dto.maxInCart,
            priceInPoints = dto.priceInPoints,
            imageThumbnail = dto.normalImage.toMediaAction(),
            imageSmall = dto.smallImage.toMediaAction(),
            weight = dto.weight,
            name = dto.name,
            isFavorite = dto.isFavorite,
            descriptionType = dto.descriptionType,
            stickers = dto.stickers?.toDisplayItems(),
            description = dto.description,
            groupID = dto.groupId,
            inStopList = dto.inStopList,
            tags = dto.tags?.mapTo(ArrayList()) { it.toDomainModel() },
            modifiersGroups = dto.modifiersGroups?.mapTo(ArrayList()) { it.toAddressGroup() },
            options = dto.options?.mapValuesTo(LinkedHashMap<String, Any>()) { (_, options) -> options.map { it.toDomainModel() } },
            slots = dto.slots.mapTo(ArrayList()) { slotDto ->
                SlotImpl(
                    id = slotDto.id,
                    sortWeight = slotDto.sortWeight,
                    isRequired = slotDto.isRequired,
                    name = slotDto.name,
                    image = slotDto.image.toMediaAction(),
                    products = slotDto.products.mapTo(ArrayList()) { it.toModel() },
                )
            },
            removableIngredients = dto.removableIngredients.toActions(),
            ingredientsSet = dto.ingredientsSet?.mapTo(ArrayList()) { it.toModel() },
            calcMinPriceModified = dto.priceModified,
            imageProductMobile = dto.productMobileImage.toMediaAction(),
            imageCombineMobile = dto.combineMobileImage.toMediaAction(),
            imageCombine = dto.combineMobileImage.toMediaAction(),
            imageNormal = dto.thumbnailImage.toMediaAction(),
            macros = UiHelpers.createRadiiOrNull(
                dto.proteinsAmount,
                dto.fatAmount,
                dto.carbohydrateAmount,
                dto.energyAmount,
            ),
        )
        // Reached only after both result layers succeeded.
        return SuccessResult(result)
    }
}
