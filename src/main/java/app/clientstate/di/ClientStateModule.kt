/*
 * Binds ClientStateRepository in Koin to a fresh clientstate.CartRepositoryImpl per request, its
 * single argument resolved by Koin.
 */
package app.clientstate.di

import feature.clientstate.domain.repository.ClientStateRepository
import org.koin.core.module.Module
import org.koin.dsl.module

object ClientStateModule {
    val clientStateModule: Module = module {
        factory<ClientStateRepository> {
            clientstate.CartRepositoryImpl(
                get()
            )
        }
    }
}
