/*
 * Fetches active restaurant promotions from the api/json/action endpoint and maps each returned
 * RestaurantStockDto into a RestaurantStock. invoke issues one GET through the holder's apiService
 * and unwraps the ServerResponse with toResult. An ErrorResult from either the request or the
 * unwrap passes through unchanged, and only a success gets mapped. The holder's restaurantId is
 * read on every call, so whatever value it holds at that moment goes into the query.
 */
package points.load

import core.network.model.ServerResponse
import feature.restaurant.restaurantstocks.domain.model.RestaurantStock
import feature.restaurant.restaurantstocks.domain.model.RestaurantStockTag
import kotlinx.serialization.builtins.ListSerializer
import media.toMediaAction
import zendetec.RestaurantStockDto
import app.dto2.ImageDto
import result.ApiResult
import result.ErrorResult
import result.SuccessResult

/**
 * Only holder's apiService and restaurantId are used here.
 */
class LoadPointsActions(
    private val holder: ZendeTecRepositoryImpl,
) {
    /**
     * Returns either the ErrorResult unchanged or a SuccessResult wrapping a
     * List<RestaurantStock>.
     */
    suspend operator fun invoke(): ApiResult<*> {
        // The three query flags are sent as the string "true"; the restaurant id that the store sets
        // through setRestaurantId goes along (added here: no call sent it, nothing else reads it).
        val result = holder.apiService.get(
            path = "api/json/action",
            serializer = ServerResponse.serializer(ListSerializer(RestaurantStockDto.serializer())),
            params = mapOf(
                "filter" to true.toString(),
                "active" to true.toString(),
                "activePeriodically" to true.toString(),
                "restaurantId" to holder.restaurantId
            )
        )

        return when (result) {
            is ErrorResult -> result
            is SuccessResult -> when (val handledResult = result.data.toResult()) {
                is ErrorResult -> handledResult
                is SuccessResult -> SuccessResult(handledResult.data.map {
                    // description falls back to the plain text only when descriptionMobile is null
                    // or empty, so whitespace-only mobile text is still used. Missing tags become
                    // an empty list, a blank promocode becomes null, and each image is converted
                    // only when present.
                    RestaurantStock(
                        id = it.id,
                        teaser = it.teaser,
                        description = if (it.descriptionMobile.isNullOrEmpty()) it.description else it.descriptionMobile,
                        title = it.title,
                        isShownAtMain = it.isShownAtMain,
                        weight = it.weight,
                        bannerImage = it.bannerImage?.let(ImageDto::toMediaAction),
                        imageSmallEventInfo = it.imageSmallEventInfo?.let(ImageDto::toMediaAction),
                        tags = it.tags?.map { tag ->
                            RestaurantStockTag(
                                labelKey = tag.labelKey,
                                labelTitle = tag.labelTitle,
                                id = tag.id
                            )
                        } ?: emptyList(),
                        promocode = it.promocode?.takeIf { promocode -> promocode.isNotBlank() },
                        imageEventStoriesInfo = it.imageEventStoriesInfo?.let(ImageDto::toMediaAction)
                    )
                })
            }
        }
    }
}
