package app.cart.di

import app.cart6.CartRepositoryImpl
import feature.user.cart.domain.repository.CartRepository
import feature.user.promo.domain.repository.CartPromoRepository
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.CartPromoStoreImpl
import org.koin.dsl.module

/**
 * Factory scope: each injection point receives its own repository instance.
 */
val cartModule = module {
    factory<CartRepository> { CartRepositoryImpl(get()) }
    factory<CartPromoRepository> { app.cart3.CartRepositoryImpl(get()) }
    factory<CartPromoStore> { CartPromoStoreImpl(get(), get()) }
}
