package feature.nomenclature.categories.domain.repository

interface CategoriesRepository {
    /**
     * Returns Unit; categories are not handed back by this call.
     */
    suspend fun getCategories()
}
