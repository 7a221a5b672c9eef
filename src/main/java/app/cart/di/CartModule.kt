package app.cart.di

import app.cart6.CartRepositoryImpl
import feature.user.cart.domain.repository.CartRepository
import org.koin.dsl.module

/**
 * Factory scope: each injection point receives its own repository instance.
 */
val cartModule = module {
    factory<CartRepository> { CartRepositoryImpl(get()) }
}
