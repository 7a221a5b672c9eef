/*
 * Fetches the items of one menu group from the API and maps them into domain category items. A
 * transport-level error is logged and returned unchanged. A successful response is unwrapped
 * through toResult, and an error from that step is passed through as is. Each response entry
 * becomes a Product when it has a product, a GroupItem of banners when it has only banners, and
 * NoItem when it has neither.
 */
package app.categories2

import app.delivery4.toAddressGroup
import app.enums.SplitMode
import app.gallery.toDisplayItems
import app.nomenclature.items.BannerItem
import app.nomenclature.items.GroupItem
import app.nomenclature.items.NoItem
import app.nomenclature.items.Product
import app.cabinet2.randomId
import app.cabinet2.toDomainModel
import app.ui.screens.toDomainModel
import core.network.api.ApiService
import nomenclature.constructor.toModel
import dates.toUiDate
import dto.CategoryItemsResponse
import feature.nomenclature.categoryItems.domain.model.CategoryItem
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import promotions.toActions
import response.ApiResponse
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import ui.util.UiHelpers

class CategoryItemsRepositoryImpl(val apiService: ApiService) : CategoryItemsRepository {
    override suspend fun getCategoryItems(groupId: String): ApiResult<List<CategoryItem>> {
        // groupId is sent as a request parameter, and the body is decoded as an ApiResponse
        // wrapping CategoryItemsResponse.
        val rawResult = apiService.get(
            path = "api/json/menu/list",
            serializer = ApiResponse.serializer(CategoryItemsResponse.serializer()),
            params = mapOf("groupId" to groupId)
        )

        return when (rawResult) {
            is SuccessResult -> {
                // The decoded envelope goes through toResult, and any ErrorResult from it is
                // returned untouched, so errors reach the caller by two paths.
                val result = rawResult.data.toResult()
                when (result) {
                    is SuccessResult -> {
                        SuccessResult(
                            data = result.data.items.map {
                                val banners = it.banners
                                // The product takes precedence: an entry with both a product and
                                // banners yields only a Product, and its banners are dropped.
                                if (it.product != null) {
                                    val prod = it.product
                                    // DTO and model field names differ here. For example, width
                                    // feeds price, visible feeds inStopList, and the date fields
                                    // feed the image fields, so pair fields by this listing rather
                                    // than by name. A version outside SplitMode's ordinal range
                                    // maps to Incorrect, and a missing rating becomes 0.0.
                                    Product(
                                        id = prod.id,
                                        name = prod.title,
                                        apiType = SplitMode.entries.getOrNull(prod.version) ?: SplitMode.Incorrect,
                                        active = prod.enabled,
                                        inStopList = prod.visible,
                                        price = prod.width,
                                        priceModified = prod.height,
                                        priceInPoints = prod.depth,
                                        isFavorite = prod.active,
                                        macros = UiHelpers.createRadiiOrNull(
                                            prod.weight,
                                            prod.ratio,
                                            prod.maxValue,
                                            prod.step
                                        ),
                                        maxInCart = prod.quantity,
                                        stickers = prod.images?.let { it.toDisplayItems() },
                                        options = prod.extras?.mapValues {
                                            // Each list in the extras map is converted element by
                                            // element, and the map's keys are kept.
                                            it.value.map { it.toDomainModel() }
                                        },
                                        imageCombine = prod.publishDate?.toUiDate(),
                                        imageNormal = prod.endDate.toUiDate(),
                                        imageSmall = prod.createdDate.toUiDate(),
                                        imageThumbnail = prod.updatedDate.toUiDate(),
                                        imageCombineMobile = prod.expireDate?.toUiDate(),
                                        imageProductMobile = prod.deleteDate?.toUiDate(),
                                        tags = prod.variants?.map { it.toDomainModel() },
                                        modifiersGroups = prod.options?.map { it.toAddressGroup() },
                                        description = prod.subtitle,
                                        singleCategoryItemName = null,
                                        weight = prod.minValue,
                                        noOrderTypeReasonText = prod.label,
                                        groupID = prod.url,
                                        ingredientsSet = prod.tags?.map { it.toModel() },
                                        removableIngredients = prod.links.toActions(),
                                        calcMinPriceModified = prod.rating ?: 0.0,
                                        descriptionType = prod.rank,
                                        useOptionsDescription = prod.premium
                                    )
                                } else {
                                    if (banners != null) {
                                        // The group id comes from randomId rather than from the
                                        // response, and each banner's three image fields are
                                        // converted with toUiDate.
                                        GroupItem(
                                            id = randomId(),
                                            banners = banners.map {
                                                BannerItem(
                                                    title = it.title,
                                                    id = it.id,
                                                    text = it.text,
                                                    link = it.link,
                                                    imageDesktop = it.imageDesktop.toUiDate(),
                                                    imageTablet = it.imageTablet.toUiDate(),
                                                    imageMobile = it.imageDesktopMobile.toUiDate()
                                                )
                                            }
                                        )
                                    } else {
                                        // An entry with neither a product nor banners still
                                        // produces an element, so the list size equals the
                                        // response item count.
                                        NoItem
                                    }
                                }
                            })
                    }

                    is ErrorResult -> result
                }
            }

            is ErrorResult -> {
                // Only the transport error is logged; errors from toResult pass through without a
                // log line.
                println("getCategoryItems error for $groupId, request: api/json/menu/list, $rawResult")
                rawResult
            }
        }
    }
}
