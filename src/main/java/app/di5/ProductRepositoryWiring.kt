/*
 * Registers with Koin how to build a ProductRepository, resolving each of its eleven constructor
 * dependencies from the container by type.
 */
package app.di5

import feature.nomenclature.product.domain.repository.ProductRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object ProductRepositoryWiring {

    val productRepositoryModule: Module = module {
        // Factory scope means every injection builds a new ProductRepository rather than sharing
        // one instance, and any get() whose type has no loaded definition fails when the
        // repository is requested.
        factory<ProductRepository> {
            ProductRepository(
                cacheManager = get(),
                productDtoMapper = get(),
                productCategoryRepository = get(),
                imageService = get(),
                menuService = get(),
                smartTranslations = get(),
                menuProxyDataSource = get(),
                relationRepository = get(),
                hydraulicCacheStore = get(),
                appLogger = get(),
                servicePrivateDatabase = get(),
            )
        }
    }

}
