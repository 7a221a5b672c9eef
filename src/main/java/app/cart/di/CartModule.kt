package app.cart.di

import app.cart6.CartRepositoryImpl
import feature.user.cart.domain.repository.CartRepository
import feature.user.promo.domain.repository.CartPromoRepository
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.CartPromoStoreImpl
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.additionalProduct.AdditionalProductStoreImpl
import org.koin.dsl.module

/**
 * Factory scope: each injection point receives its own repository instance. The additional-product
 * store is one for the app: the cart and its additional-product section read the same state.
 */
val cartModule = module {
    factory<CartRepository> { CartRepositoryImpl(get()) }
    factory<CartPromoRepository> { app.cart3.CartRepositoryImpl(get()) }
    factory<CartPromoStore> { CartPromoStoreImpl(get(), get()) }
    single<AdditionalProductStore> { AdditionalProductStoreImpl(get()) }
}
