/*
 * Registers the app's repositories, stores and platform helpers in Koin modules grouped by screen
 * or area. Each get() inside a definition is resolved from whatever modules are loaded when the
 * instance is first requested, so one module can depend on definitions in another. factory blocks
 * build a fresh object on every request, while single blocks keep one shared instance per Koin
 * container.
 */
package app.di

import activation.ActivationRepositoryImpl
import auth.AuthRepositoryImpl
import banner.BannerRepositoryImpl
import bonus.BonusTo
import cafeitem.CafeItemRepositoryImpl
import core.database.AppDatabase
import core.device.DeviceManager
import core.eventbus.RestaurantChangeEventBus
import app.address.DeliveryAddressRepositoryImpl
import feature.nomenclature.menu.pageMenu.store.NomenclatureItemStoreImpl
import feature.nomenclature.menu.twoPagesMenu.TwoPagesMenuStore
import feature.user.device.domain.repository.UserDeviceRepository
import giftranges.GiftRangesRepositoryImpl
import haptic.AndroidHapticFeedback
import haptic.HapticFeedbackController
import mvi.utils.platform.PlatformStore
import org.koin.dsl.module
import overlay.PageOverlayActionImpl
import platform.AndroidDeviceManager
import app.restaurant.data.RestaurantRepositoryImpl
import restaurantapi.RestaurantApiSource
import feature.ourRestaurants.OurRestaurantsRepositoryImpl
import app.coroutines.SessionRepositoryImpl
import userdevice.UserDeviceRepositoryImpl
import app.di2.AppViewModel

internal val AuthDI = org.koin.dsl.module {
    factory {
        AuthRepositoryImpl(
            api = get(),
            configuration = get(),
            prefsRepository = get(),
        )
    }
    factory {
        SessionRepositoryImpl(
            prefsRepository = get(),
            api = get(),
            configuration = get(),
        )
    }
}

internal val ActivateDI = org.koin.dsl.module {
    factory {
        ActivationRepositoryImpl(get())
    }
    // Bound under the UserDeviceRepository interface, so lookups by that interface type get this
    // instance; the other definitions here register only their concrete class.
    single<UserDeviceRepository> {
        UserDeviceRepositoryImpl(get())
    }
    // The explicit type arguments pin which bindings are resolved for the store, bus and device
    // manager; as a single, one AppViewModel is shared by every injection.
    single {
        AppViewModel(
            store = get<PlatformStore>(),
            bus = get<RestaurantChangeEventBus>(),
            deviceManager = get<DeviceManager>(),
            deviceRepository = get(),
            logger = get()
        )
    }
}

internal val HomeDI = module {
    factory { BannerRepositoryImpl(api = get()) }
    factory { GiftRangesRepositoryImpl(api = get()) }
}

internal val ProfileDI = org.koin.dsl.module {
    factory {
        BonusTo(api = get())
    }
}

internal val ProjectDI = org.koin.dsl.module {
    // RestaurantApiSource is built inline around the injected dependency instead of being taken
    // from the container, so it lives exactly as long as this single repository.
    single { RestaurantRepositoryImpl(api = RestaurantApiSource(get()), eventBus = get()) }
}

internal val PagesDI = org.koin.dsl.module {
    factory { CafeItemRepositoryImpl(api = get()) }
}

internal val MenuDI = module {
    factory { OurRestaurantsRepositoryImpl(api = get()) }
    single {
        DeliveryAddressRepositoryImpl(
            database = get()
        )
    }
    single {
        NomenclatureItemStoreImpl(
            categoryItemsRepository = get(),
            categoriesRepository = get(),
            restaurantChangeEventBus = get(),
        )
    }
    single {
        TwoPagesMenuStore(
            categoryItemsRepository = get(),
            categoriesRepository = get(),
        )
    }
}

internal val SharedDI = module {
    // Declared single so every consumer shares one AppDatabase instance instead of constructing a
    // new one per request.
    single { AppDatabase(get()) }
    factory { AndroidDeviceManager(get()) }
    factory { AndroidHapticFeedback(get()) }
    factory { HapticFeedbackController(get()) }
    factory { PageOverlayActionImpl() }
}
