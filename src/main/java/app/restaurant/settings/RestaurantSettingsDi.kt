/*
 * Registers a Koin factory, so each request for RestaurantSettingsRepository builds a new
 * RestaurantSettingsRepositoryImpl whose one argument is resolved by get.
 */
package app.restaurant.settings

import feature.restaurant.restaurantsettings.domain.repository.RestaurantSettingsRepository
import org.koin.dsl.module

object RestaurantSettingsDi {
    val settingsModule = module {
        factory<RestaurantSettingsRepository> {
            RestaurantSettingsRepositoryImpl(get())
        }
    }
}
