package app.categories2

import app.delivery4.toAddressGroup
import app.enums.SplitMode
import app.gallery.ComposeCard
import app.nomenclature.items.BannerItem
import app.nomenclature.items.GroupItem
import app.nomenclature.items.NoItem
import app.nomenclature.items.ProductItem
import app.ui.screens.EmptyStateScreens
import app.ui.screens.randomId
import app.ui.screens.toModel
import core.network.api.ApiService
import dates.toUiDate
import discount.toDiscount
import dto.CategoryItemsResponse
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import promotions.toActions
import response.ApiResponse
import result.ApiResult
import result.ErrorResult
import result.SuccessResult
import ui.util.UiHelpers

class CategoryItemsRepositoryImpl(val apiService: ApiService) : CategoryItemsRepository {
    /**
     * Each response item becomes a product, a banner group or NoItem, giving one list entry per
     * item.
     */
    override suspend fun getCategoryItems(groupId: String): ApiResult<List<ItemInList>> {
        val rawResult = apiService.get(
            endpoint = "api/json/menu/list",
            serializer = ApiResponse.serializer(CategoryItemsResponse.serializer()),
            queryParameters = mapOf("groupId" to groupId)
        )

        // Transport errors and errors reported inside the response body both come back as
        // ErrorResult.
        return when (rawResult) {
            is SuccessResult -> {
                val result = rawResult.data.toResult()
                when (result) {
                    is SuccessResult -> {
                        SuccessResult(
                            data = result.data.items.map {
                                val banners = it.banners
                                // When a product is present it wins, and any banners on the same
                                // item are dropped.
                                if (it.product != null) {
                                    val prod = it.product
                                    ProductItem(
                                        id = prod.id,
                                        title = prod.title,
                                        currency = SplitMode.entries.getOrNull(prod.version) ?: SplitMode.Incorrect,
                                        enabled = prod.enabled,
                                        display = prod.visible,
                                        width = prod.width,
                                        height = prod.height,
                                        depth = prod.depth,
                                        postDate = prod.active,
                                        category = UiHelpers.createRadiiOrNull(
                                            prod.weight,
                                            prod.ratio,
                                            prod.maxValue,
                                            prod.step
                                        ),
                                        quantity = prod.quantity,
                                        contacts = prod.images?.let { ComposeCard.toDisplayItems(it) },
                                        prices = prod.extras?.mapValues {
                                            // Keys are kept and each list under them is converted
                                            // element by element.
                                            it.value.map { EmptyStateScreens.toDomainModel(it) }
                                        },
                                        publishDate = prod.publishDate?.toUiDate(),
                                        links = prod.endDate.toUiDate(),
                                        joinedDate = prod.createdDate.toUiDate(),
                                        ageRestrictionDate = prod.updatedDate.toUiDate(),
                                        createDate = prod.expireDate?.toUiDate(),
                                        expireDate = prod.deleteDate?.toUiDate(),
                                        discounts = prod.variants?.map { it.toDiscount() },
                                        weightQuntifiers = prod.options?.map { it.toAddressGroup() },
                                        subtitle = prod.subtitle,
                                        byType = null,
                                        managmentDate = prod.minValue,
                                        priceSign = prod.label,
                                        productDeepLink = prod.url,
                                        interactionTags = prod.tags?.map { it.toModel() },
                                        actions = prod.links.toActions(),
                                        rating = prod.rating ?: 0.0,
                                        isBestSeller = prod.rank,
                                        isHit = prod.premium
                                    )
                                } else {
                                    if (banners != null) {
                                        GroupItem(
                                            id = randomId(),
                                            tag = banners.map {
                                                BannerItem(
                                                    text = it.title,
                                                    id = it.id,
                                                    name = it.text,
                                                    deepLink = it.link,
                                                    image = it.imageDesktop.toUiDate(),
                                                    imageSmall = it.imageTablet.toUiDate(),
                                                    imageMobile = it.imageDesktopMobile.toUiDate()
                                                )
                                            }
                                        )
                                    } else {
                                        // Items with neither product nor banners still take a
                                        // slot, so list positions follow the response.
                                        NoItem
                                    }
                                }
                            })
                    }

                    is ErrorResult -> result
                }
            }

            is ErrorResult -> {
                // Only transport-level failures are printed, while body-level errors are returned
                // without output.
                println("getCategoryItems error for $groupId, request: api/json/menu/list, $rawResult")
                rawResult
            }
        }
    }
}
