/*
 * Registers a Koin factory, so each RestaurantStocksRepository lookup builds a new
 * ZendeTecRepositoryImpl from an injected dependency.
 */
package app.restaurant.stocks

import feature.restaurant.restaurantstocks.domain.repository.RestaurantStocksRepository
import org.koin.dsl.module
import points.load.ZendeTecRepositoryImpl

/**
 * DI module for restaurant stocks feature.
 */
val ZendeTecModule = module {
    factory<RestaurantStocksRepository> {
        ZendeTecRepositoryImpl(get())
    }
}
