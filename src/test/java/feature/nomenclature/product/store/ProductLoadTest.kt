package feature.nomenclature.product.store

import app.enums.SplitMode
import feature.nomenclature.product.domain.model.DetailProduct
import feature.nomenclature.product.domain.repository.ProductRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.SuccessResult
import scopes.ComponentScope

/** Loading a product puts the repository's answer into the product store's state. */
class ProductLoadTest {
    private object Margherita : DetailProduct

    private class Products(val answer: ApiResult<DetailProduct>) : ProductRepository {
        val asked = mutableListOf<Pair<String, SplitMode?>>()
        override suspend fun fetchProduct(productId: String, splitMode: SplitMode?): ApiResult<DetailProduct> =
            answer.also { asked += productId to splitMode }
        override suspend fun loadProducts(products: List<String>): ApiResult<List<DetailProduct>> = error("unused")
    }

    @Test
    fun aLoadedProductBecomesTheState() {
        val products = Products(SuccessResult(Margherita))
        val store = ProductStoreImpl(products, ComponentScope(Dispatchers.Unconfined))

        runBlocking { store.productLoad("p1", SplitMode.Incorrect) }

        assertEquals(listOf("p1" to SplitMode.Incorrect), products.asked)
        assertEquals(ProductData(Margherita), store.state.value)
    }

    @Test
    fun aFailedLoadBecomesTheErrorState() {
        val store = ProductStoreImpl(Products(ErrorResult(ErrorType.SERVER, "no product", 1, null)), ComponentScope(Dispatchers.Unconfined))

        runBlocking { store.productLoad("p9", SplitMode.Incorrect) }

        assertEquals(ProductErrorState("no product", ErrorType.SERVER), store.state.value)
    }
}
