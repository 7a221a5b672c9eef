package feature.nomenclature.related.domain.repository

/**
 * A failure comes back as a failed Result and is not thrown out of this suspend call.
 */
interface RelatedRepository {
    suspend fun loadRelated(): Result<List<Related>>
}
