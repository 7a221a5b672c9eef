package app.search.di

import app.menu.SearchRepositoryImpl
import feature.nomenclature.search.domain.repository.SearchRepository
import org.koin.dsl.module

val searchRepositoryModule = module {
    // Binds SearchRepository to its implementation on the container's API service.
    factory<SearchRepository> {
        SearchRepositoryImpl(get())
    }
}
