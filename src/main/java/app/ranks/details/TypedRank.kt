package app.ranks.details

import app.appset.DeliveryAreaDtoCompanion
import app.di9.DateParser
import promotion.PromotionKind

/**
 * Rank with type and position; title, description and image are copied from rank at construction.
 */
data class TypedRank(
    val type: DateParser,
    val position: PromotionKind,
    val rank: DeliveryAreaDtoCompanion
) : DeliveryAreaDtoCompanion(rank.title, rank.description, rank.image)
