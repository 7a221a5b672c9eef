package feature.nomenclature.categoryItems.domain.repository

interface CategoryItemsRepository {
    /**
     * Returns Unit; items are not handed back to the caller.
     */
    suspend fun getCategoryItems(categoryId: String)
}
