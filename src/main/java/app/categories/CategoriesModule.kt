/*
 * Koin module that builds a new CategoriesRepositoryImpl for each CategoriesRepository request and
 * passes it one dependency that Koin resolves.
 */
package app.categories

import app.menu3.CategoriesRepositoryImpl
import feature.nomenclature.categories.domain.repository.CategoriesRepository
import org.koin.dsl.module

internal val CategoriesModule = module {

    factory<CategoriesRepository> {
        CategoriesRepositoryImpl(get())
    }

}
