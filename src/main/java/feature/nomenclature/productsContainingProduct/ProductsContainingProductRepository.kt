package feature.nomenclature.productsContainingProduct

/**
 * A failure comes back as a failed Result and is not thrown out of this suspend call.
 */
interface ProductsContainingProductRepository {
    suspend fun loadProductsContaining(name: String): Result<List<ProductWithIndication>>
}
