package vacancy2

import feature.restaurant.contacts.vacancies.domain.repository.VacancyRepository
import org.koin.core.module.Module
import org.koin.dsl.module

abstract class  VacancyBootstrap {

    companion object {
        @JvmField
        val settings: Module = module {
            // factory builds a new VacancyRepository on each injection, resolving both constructor
            // arguments from Koin.
            factory<VacancyRepository> { VacancyRepository(get(), get()) }
        }
    }

}
