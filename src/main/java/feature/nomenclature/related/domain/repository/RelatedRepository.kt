package feature.nomenclature.related.domain.repository

import related2.RelatedItems
import result.ApiResult

/**
 * A failure comes back as an ErrorResult and is not thrown out of this suspend call.
 */
interface RelatedRepository {
    suspend fun loadRelated(): ApiResult<RelatedItems>
}
