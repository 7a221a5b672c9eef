package app.cart.di

import app.cart6.CartRepositoryImpl
import app.network.galvonix.GalvoNixRepositoryImpl
import app.discount.AuthErrorsLocalizationCompanion
import feature.restaurant.discountaggregator.domain.repository.DiscountAggregatorRepository
import feature.gift.data.GiftMultipleRepositoryImpl
import feature.user.giftMultiple.domain.repository.GiftMultipleRepository
import feature.user.giftRanged.domain.repository.GiftRangedRepository
import feature.user.cart.domain.repository.CartRepository
import feature.user.promo.domain.repository.CartPromoRepository
import mvi.store.cart.promo.CartPromoStore
import mvi.store.cart.promo.CartPromoStoreImpl
import mvi.store.cart.additionalProduct.AdditionalProductStore
import mvi.store.cart.additionalProduct.AdditionalProductStoreImpl
import mvi.store.cart.galvoNix.CartGalvoNixStore
import mvi.store.cart.galvoNix.GalvoNixStore
import mvi.store.cart.giftMultiple.GiftMultipleStore
import mvi.store.cart.giftMultiple.GiftMultipleStoreImpl
import mvi.store.cart.recommendations.RecommendationsStore
import mvi.store.cart.recommendations.RecommendationsStoreImpl
import mvi.store.cart.CartStore
import mvi.store.cart.CartStoreImpl
import mvi.store.cart.points.CartPointsStore
import mvi.store.cart.points.CartPointsStoreImpl
import mvi.store.restaurant.syroZa.SyroZaStore
import mvi.store.restaurant.syroZa.SyroZaStoreImpl
import org.koin.dsl.module

/**
 * Factory scope: each injection point receives its own repository instance. The additional-product
 * store is one for the app: the cart and its additional-product section read the same state, and
 * so are the ranged and the multiple gifts stores, the recommendations store, the cart points store and
 * the cart store.
 */
val cartModule = module {
    factory<CartRepository> { CartRepositoryImpl(get()) }
    factory<CartPromoRepository> { app.cart3.CartRepositoryImpl(get()) }
    single<CartPromoStore> { CartPromoStoreImpl(get(), get()) }
    single<AdditionalProductStore> { AdditionalProductStoreImpl(get()) }
    factory<GiftRangedRepository> { GalvoNixRepositoryImpl(get()) }
    single<GalvoNixStore> { CartGalvoNixStore(get(), get(), get()) }
    factory<GiftMultipleRepository> { GiftMultipleRepositoryImpl(get()) }
    single<GiftMultipleStore> { GiftMultipleStoreImpl(get(), get()) }
    single<RecommendationsStore> { RecommendationsStoreImpl(get(), get()) }
    single<CartPointsStore> { CartPointsStoreImpl(get(), get(), get()) }
    single<CartStore> { CartStoreImpl(get(), get(), get(), get()) }
    // The discounts whose products go into the cart; a factory, as discount.SyroZaModule registers it
    factory<DiscountAggregatorRepository> { AuthErrorsLocalizationCompanion(get()) }
    // One discounts store for the app, on that repository and the cart store (DefinitionFactory's kind 23)
    single<SyroZaStore> { SyroZaStoreImpl(get(), get()) }
    // The cart items' changes go through the cart store; the mapper and the analytics hold no state
    factory { app.cart.actions.CartRepository(get()) }
    factory { app.cart.actions.CartItemMapper() }
    factory { app.cart.actions.CartAnalytics() }
}
