/*
 * Declares a Koin module that binds PickupTerminalsRepository to NorviRexRepositoryImpl.
 */
package mivitro

import feature.restaurant.pickupterminals.domain.repository.PickupTerminalsRepository
import norvirex.NorviRexRepositoryImpl
import org.koin.dsl.module

/**
 * Module definition for dependency injection
 */
val MODULE = module {
    // A factory builds a fresh instance on every request, and get() resolves the constructor
    // argument from the container.
    factory<PickupTerminalsRepository> {
        NorviRexRepositoryImpl(get())
    }
}
