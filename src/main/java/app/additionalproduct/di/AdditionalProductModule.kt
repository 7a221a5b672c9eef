/*
 * Registers a Koin module that creates a new AdditionalProductRepositoryImpl each time
 * AdditionalProductRepository is requested, with its one constructor argument resolved by Koin.
 */
package app.additionalProduct.di

import app.additionalproduct.AdditionalProductRepositoryImpl
import feature.user.additionalProduct.domain.repository.AdditionalProductRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object AdditionalProductModule {
    val additionalProductModule: Module = module {
        factory<AdditionalProductRepository> {
            AdditionalProductRepositoryImpl(
                get()
            )
        }
    }
}
