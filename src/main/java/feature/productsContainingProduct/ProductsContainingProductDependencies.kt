/*
 * Registers a single Koin ProductsContainingProductRepository, built by its implementation from a
 * dependency resolved from the graph.
 */
package feature.productsContainingProduct

import feature.nomenclature.productsContainingProduct.ProductsContainingProductRepository
import org.koin.dsl.module

object ProductsContainingProductDependencies {

    val graph = module {
        single<ProductsContainingProductRepository> {
            ProductsContainingProductRepositoryImpl(get())
        }
    }
}
