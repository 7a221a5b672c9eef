package app.cart.di

import app.cart6.CartRepositoryImpl
import feature.user.cart.domain.repository.CartRepository
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.additionalProduct.AdditionalProductStoreImpl
import org.koin.dsl.module

/**
 * Factory scope: each injection point receives its own repository instance. The additional-product
 * store is one for the app: the cart and its additional-product section read the same state.
 */
val cartModule = module {
    factory<CartRepository> { CartRepositoryImpl(get()) }
    single<AdditionalProductStore> { AdditionalProductStoreImpl(get()) }
}
