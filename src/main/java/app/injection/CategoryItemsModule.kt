/*
 * Registers a Koin module that builds a new CategoryItemsRepositoryImpl each time one is
 * requested, passing it the ApiService resolved from the same container.
 */
package app.injection

import app.categories2.CategoryItemsRepositoryImpl
import core.network.api.ApiService
import feature.nomenclature.categoryItems.domain.repository.CategoryItemsRepository
import org.koin.dsl.module

object CategoryItemsModule {

    val categoryItemsModule =
        module(createdAtStart = false) {
            factory<CategoryItemsRepository> { CategoryItemsRepositoryImpl(get<ApiService>()) }
        }
}
