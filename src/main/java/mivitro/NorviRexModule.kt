package mivitro

import feature.restaurant.pickupterminals.data.repository.PickupTerminalsRepositoryImpl
import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import org.koin.dsl.module

/**
 * Module definition for dependency injection
 */
val MODULE = module {
    // factory builds a new repository on each injection; get() resolves its one constructor
    // argument.
    factory<PickupTerminalsRepository> {
        PickupTerminalsRepositoryImpl(get())
    }
}
