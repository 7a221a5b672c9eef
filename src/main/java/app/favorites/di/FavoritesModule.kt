/*
 * Koin module that binds FavoritesRepository to a new FavoritesRepositoryImpl on each request,
 * built from one injected dependency.
 */
package app.favorites.di

import app.favorites3.FavoritesRepositoryImpl
import feature.nomenclature.favorites.domain.repository.FavoritesRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val favoritesModule: Module = module {
    factory<FavoritesRepository> { FavoritesRepositoryImpl(get()) }
}
