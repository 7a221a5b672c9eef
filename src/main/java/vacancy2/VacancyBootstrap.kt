package vacancy2

import app.vacancy2.VacancyRepositoryImpl
import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class  VacancyBootstrap {

    companion object {
        @JvmField
        val settings: Module = module {
            // factory builds a new VacancyRepository on each injection, resolving its ApiService
            // from Koin.
            factory<VacancyRepository> { VacancyRepositoryImpl(get()) }
        }
    }

}
