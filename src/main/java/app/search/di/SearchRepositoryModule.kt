package app.search.di

import feature.nomenclature.search.domain.repository.SearchRepository
import org.koin.dsl.module

val searchRepositoryModule = module {
    // Binds SearchRepository by resolving it again from the container, so another definition must
    // supply the concrete type.
    factory<SearchRepository> {
        get()
    }
}
