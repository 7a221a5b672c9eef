package app.di

import mvi.utils.platform.PlatformHelper
import mvi.utils.platform.PlatformStore
import app.platform2.PushRegistrationSource
import app.di2.AppViewModel
import feature.user.device.domain.repository.UserDeviceRepository
import app.cabinet.repository.CabinetRepositoryImpl
import app.menu.SearchRepositoryImpl
import feature.nomenclature.search.domain.repository.SearchRepository
import feature.nomenclature.search.store.filters.AvailableFiltersStore
import feature.nomenclature.search.store.filters.SearchFiltersStore
import feature.nomenclature.search.store.search.SearchStore
import feature.nomenclature.search.store.search.SearchStore2
import app.categories.CategoriesModule
import app.injection.CategoryItemsModule
import app.favorites.di.favoritesModule
import app.fetch.ProductRepositoryImpl
import feature.nomenclature.related.RelatedRepositoryModule
import feature.productsContainingProduct.ProductsContainingProductDependencies
import mvi.store.user.ralmeNo.RalmeNoStore
import mvi.store.user.ralmeNo.RalmeNoStoreImpl
import mvi.store.nomenclature.productsContainingProduct.ProductsContainingProductStore
import mvi.store.nomenclature.productsContainingProduct.ProductsContainingProductStoreImpl
import feature.nomenclature.product.domain.repository.ProductRepository
import app.notifications.network.NotificationsRepositoryImpl
import feature.user.notifications.domain.repository.NotificationsRepository
import mvi.store.orderInfo.OrderDetailsStore
import mvi.store.orderInfo.OrderDetailsStoreImpl
import mvi.store.orderInfo.orderHistory.OrderHistoryStore
import mvi.store.orderInfo.orderHistory.OrderHistoryStoreImpl
import mvi.store.orderInfo.orderStatus.OrderStatusStore
import mvi.store.orderInfo.orderStatus.OrderStatusStoreImpl
import mvi.store.user.notifications.NotificationsStore
import mvi.store.user.notifications.NotificationsStoreImpl
import app.clientstate.di.ClientStateModule
import app.cart.di.cartModule
import app.additionalProduct.di.AdditionalProductModule
import auth.di.authModule
import app.continuation.PartnershipRepositoryImpl
import app.dallemex.di.dalleMexModule
import app.order.di.sendOrderModule
import app.device2.DeviceModule
import app.di2.SessionConfigurator
import app.feedback.feedbackModule
import app.localization2.localizationModule
import app.restaurant.data.RestaurantRepositoryImpl
import app.restaurant.settings.RestaurantSettingsDi
import app.restaurant4.RestaurantDataSource
import app.sites.SitesModule
import config.di.ConfigurationDiModule
import core.eventbus.RestaurantChangeEventBus
import core.network.api.ApiService
import core.session.di.sessionModule
import core.sharedprefs.SharedPrefsRepository
import core.sharedprefs.SharedPrefsRepositoryImpl
import di.OrderStoreModule
import feature.restaurant.contacts.partnership.domain.PartnershipRepository
import feature.user.cabinet.domain.repository.CabinetRepository
import feature.restaurant.domain.repository.RestaurantRepository
import feature.user.points.domain.repository.CartPointsRepository
import feature.user.points.domain.repository.UserPointsRepository
import app.wallet.api.PartialPayRepository
import app.wallet.api.WalletRepository
import mvi.store.user.userPoints.UserPointsStore
import mvi.store.user.qr.QRStore
import mvi.store.user.qr.QrStoreImpl
import app.qr.di.QrModule
import mvi.store.user.userPoints.UserPointsStoreImpl
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStore
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStoreImpl
import mvi.store.contacts.partnership.PartnershipStore
import mvi.store.nomenclature.menu.MenuStore
import mvi.store.nomenclature.menu.MenuStoreImpl
import mvi.store.clientState.ClientStateStore
import mvi.store.order.orderCustomer.OrderCustomerStore
import mvi.store.order.orderButton.OrderButtonStore
import app.order.button.OrderButtonStoreImpl
import mvi.store.order.orderCustomer.OrderCustomerStoreImpl
import mvi.store.clientState.ClientStateStoreImpl
import mvi.store.user.cabinet.CabinetStore
import mvi.store.user.cabinet.CabinetStoreImpl
import mvi.store.user.birthdayGift.ObteRixStoreImpl
import mvi.store.user.obteRix.ObteRixStore
import mvi.store.user.favorites.FavoritesStore
import mvi.store.user.favorites.FavoritesStoreImpl
import mvi.store.user.userRanks.UserRankStore
import mvi.store.user.userRanks.UserRankStoreImpl
import feature.user.rank.domain.repository.UserRanksRepository
import user.rank.data.UserRanksRepositoryImpl
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStore
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactStoreImpl
import mvi.store.contacts.partnership.PartnershipStoreImpl
import mvi.store.contacts.vacancies.VacancyStore
import mvi.store.contacts.vacancies.VacancyStoreImpl
import vacancy2.VacancyBootstrap
import mvi.store.contacts.reservation.ReservationStore
import mvi.store.contacts.reservation.ReservationStoreImpl
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.restaurant.selectedRestaurant.RestaurantStoreImpl
import mvi.store.restaurant.socialNetworks.SocialNetworksStore
import mvi.store.restaurant.socialNetworks.SocialNetworksStoreImpl
import mvi.store.restaurant.stocks.StocksStore
import mvi.store.restaurant.stocks.StocksStoreImpl
import app.restaurant.stocks.ZendeTecModule
import mivitro.MODULE as norviRexModule
import mvi.utils.Configurator
import network.api.ApiServiceImpl
import network.api.HttpClientProvider
import app.socialnetworks.SocialNetworksModule
import feature.ourRestaurants.OurRestaurantsRepositoryImpl
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStore
import mvi.store.restaurant.ourRestaurant.OurRestaurantsStoreImpl
import calls.CallHelper
import feature.restaurant.ourRestaurants.domain.repository.OurRestaurantsRepository
import org.koin.android.ext.koin.androidContext
import core.hapticFeedback.HapticFeedback
import haptic.AndroidHapticFeedback
import org.koin.core.module.Module
import app.address.DeliveryAddressRepositoryImpl
import app.database.databaseModule
import core.database.AppDatabase
import feature.user.deliveryaddress.domain.repository.DeliveryAddressRepository
import mvi.store.user.deliveryAddress.DeliveryAddressStore
import mvi.store.user.deliveryAddress.DeliveryAddressStoreImpl
import org.koin.dsl.module
import app.galnetix.module as galneTixModule
import mvi.store.contacts.review.feedbacks.FeedbacksStore
import mvi.store.contacts.review.feedbacks.FeedbacksStoreImpl
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStore
import mvi.store.contacts.review.newFeedback.NewFeedbackStore
import mvi.store.contacts.review.newFeedback.NewFeedbackStoreImpl
import mvi.store.contacts.review.feedbacksSubjects.FeedbacksSubjectsStoreImpl
import mvi.store.order.inHall.simple.InHallSimpleStore
import mvi.store.order.inHall.simple.InHallSimpleStoreImpl
import mvi.store.order.orderDestination.OrderDestinationStore
import mvi.store.order.orderDestination.OrderDestinationStoreImpl
import mvi.store.order.orderTime.OrderTimeStore
import mvi.store.order.orderTime.OrderTimeStoreImpl
import mvi.store.order.orderTerminal.OrderTerminalStore
import mvi.store.order.orderTerminal.OrderTerminalStoreImpl
import mvi.store.order.deliveryPriceStore.DeliveryPriceStore
import mvi.store.order.deliveryPriceStore.DeliveryPriceStoreImpl
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStore
import mvi.store.order.orderTime.orderTimeSelect.OrderTimeSelectStoreImpl
import mvi.store.order.orderType.OrderTypeSelectStore
import mvi.store.order.orderDestination.norviRex.PickupTerminalSelectStore
import mvi.store.order.orderDestination.norviRex.PickupTerminalSelectStoreImpl
import mvi.store.order.orderType.OrderTypeSelectStoreImpl
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStore
import mvi.store.orderInfo.orderHistoryCounter.OrderHistoryCounterStoreImpl
import mvi.store.user.auth.password.PasswordLoginStore
import mvi.store.user.auth.password.PasswordLoginStoreImpl
import app.auth.data.SmsAuthRepositoryImpl
import feature.user.auth.sms.domain.repository.SMSAuthRepository
import mvi.store.user.auth.sms.SMSLoginStore
import mvi.store.user.auth.sms.SmsLoginStoreImpl
import mvi.store.user.cabinet.legalInformation.LegalInformationStore
import mvi.store.user.cabinet.legalInformation.LegalInformationStoreImpl
import pelroVio.registry as birthdayGiftModule
import restaurant.reservation.di.RestaurantReservationModule
import legalinformation.di.LegalInformationModule
import mvi.store.user.referralCode.ReferralCodeStore
import mvi.store.user.referralCode.ReferralCodeStoreImpl
import mvi.store.user.tickets.TicketsStore
import mvi.store.user.tickets.TicketsStoreImpl
import referral.di.ReferralModule
import tickets.TicketsStoreHolder
import feature.user.dishesForPoints.data.repository.DishesForPointsRepositoryImpl
import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.braviLin.ZenroVioImpl

/**
 * One AppViewModel, made when Koin starts: from then on every change of the platform store's
 * tokens registers the device with the API (its store and repository are appModule's).
 */
val deviceRegistrationModule: Module = module {
    single(createdAtStart = true) { AppViewModel(get(), get(), get()) }
}

/**
 * The modules the others stand on: the site's API configuration, the device (with its push
 * registration) and the app configuration.
 */
val baseModules: List<Module> = listOf(
    SitesModule.module,
    DeviceModule.module,
    deviceRegistrationModule,
    ConfigurationDiModule.koinModule,
)

/**
 * The app's network and storage: one HTTP client, the API service over it (a new one on each
 * injection, as the network definitions register it), the stored preferences, the restaurant
 * change bus and the session start that runs before the first screen.
 */
val appModule: Module = module {
    single { HttpClientProvider() }
    factory<ApiService> { ApiServiceImpl(get(), get()) }
    single<SharedPrefsRepository> { SharedPrefsRepositoryImpl(androidContext()) }
    single<RestaurantChangeEventBus> { RestaurantDataSource() }
    single<Configurator> { SessionConfigurator(get(), get()) }
    single<PlatformStore> { PlatformHelper() }
    factory<UserDeviceRepository> { PushRegistrationSource(get()) }
    factory<HapticFeedback> { AndroidHapticFeedback(androidContext()) }
}

/**
 * The contact forms: the partnership offer's repository and the partnership and table reservation
 * stores and the vacancies store, a new store for each form (the reservation's repository is
 * RestaurantReservationModule's, the vacancies' VacancyBootstrap's).
 */
val contactFormsModule: Module = module {
    factory<PartnershipRepository> { PartnershipRepositoryImpl(get()) }
    factory<PartnershipStore> { PartnershipStoreImpl(repository = get()) }
    factory<ReservationStore> { ReservationStoreImpl(repository = get()) }
    single<VacancyStore> { VacancyStoreImpl(get(), get()) }
    // The reviews and their subjects: one store each for the app (feedbackModule's repository)
    single<FeedbacksStore> { FeedbacksStoreImpl(get()) }
    single<FeedbacksSubjectsStore> { FeedbacksSubjectsStoreImpl(get()) }
    single<NewFeedbackStore> { NewFeedbackStoreImpl(get(), get()) }
}

/**
 * The user's cabinet: the profile repository and one cabinet store, shared by the stores that
 * follow its effects (the password calls are authModule's), and a main contact change store for
 * each screen (its code request is authModule's VerifyMainContactRepository); one favorites store
 * (its repository is favoritesModule's) and one ranks store, which follow the cabinet.
 */
val cabinetModule: Module = module {
    factory<CabinetRepository> { CabinetRepositoryImpl(get()) }
    single<CabinetStore> { CabinetStoreImpl(get(), get()) }
    factory<ChangeMainContactStore> { ChangeMainContactStoreImpl(get(), get(), get(), get()) }
    single<FavoritesStore> { FavoritesStoreImpl(get(), get(), get()) }
    factory<UserRanksRepository> { UserRanksRepositoryImpl(get()) }
    single<UserRankStore> { UserRankStoreImpl(get(), get()) }
    // A birthday gift store for each injection (birthdayGiftModule's repository), as DefinitionFactory registers it
    factory<ObteRixStore> { ObteRixStoreImpl(get(), get()) }
    // One legal information store (LegalInformationModule's repository)
    single<LegalInformationStore> { LegalInformationStoreImpl(get()) }
    // A tickets store for each injection (TicketsStoreHolder's repository), as DefinitionFactory(14) registers it
    factory<TicketsStore> { TicketsStoreImpl(get(), get()) }
    // One referral code store (ReferralModule's repository), as StoreDefinition(19) registers it
    single<ReferralCodeStore> { ReferralCodeStoreImpl(get(), get()) }
    // The dishes for points: their repository on the API service and one store, as StoreDefinition(18) registers it
    factory<DishesForPointsRepository> { DishesForPointsRepositoryImpl(get()) }
    single<ZenroVio> { ZenroVioImpl(get(), get()) }
}

/**
 * Sign-in besides authModule's: a password login store for each screen (authModule's password
 * repository), the SMS code repository on the API service, a new one on each injection, and an SMS
 * login store on it for each injection, as StoreDefinition(13) registers it.
 */
val loginModule: Module = module {
    factory<PasswordLoginStore> { PasswordLoginStoreImpl(get(), get(), get()) }
    factory<SMSAuthRepository> { SmsAuthRepositoryImpl(get()) }
    factory<SMSLoginStore> { SmsLoginStoreImpl(get(), get(), get()) }
}

/** The user's notifications: their repository on the API service and one store, which follows the cabinet and restaurant. */
val notificationsModule: Module = module {
    factory<NotificationsRepository> { NotificationsRepositoryImpl(get()) }
    single<NotificationsStore> { NotificationsStoreImpl(get(), get(), get(), get()) }
}

/**
 * The restaurants: the list and the chosen one (the configuration, the API service and the stored
 * preferences), and one restaurant store for the app, which the launch and the screens share.
 */
val restaurantModule: Module = module {
    factory<RestaurantRepository> { RestaurantRepositoryImpl(get(), get(), get()) }
    single<RestaurantStore> { RestaurantStoreImpl(get(), get(), get(), get(), get()) }
}

/**
 * The user's points: the balance and history repository and the cart's points repository, on the
 * API service, and one balance store and one history store, which follow the cabinet.
 */
val pointsModule: Module = module {
    factory<UserPointsRepository> { WalletRepository(get()) }
    factory<CartPointsRepository> { PartialPayRepository(get()) }
    single<UserPointsStore> { UserPointsStoreImpl(get(), get(), get()) }
    factory<PointsHistoryStore> { PointsHistoryStoreImpl(get(), get()) }
}

/**
 * The menu: one menu store (categories and the items loaded per category) for the app, on the
 * categories and category items repositories, as the app's definitions register it.
 */
val menuStoreModule: Module = module {
    single<MenuStore> { MenuStoreImpl(get(), get()) }
}

/** The menu's products by id (details, gifts, recommendations, favorites), on the API service. */
val productModule: Module = module {
    factory<ProductRepository> { ProductRepositoryImpl(get()) }
    // A store for each products-containing section (DefinitionFactory's kind 9, a factory)
    factory<ProductsContainingProductStore> { ProductsContainingProductStoreImpl(get()) }
    // One top-purchased store for the app, on the related menu (StoreDefinition's kind 24, a single)
    single<RalmeNoStore> { RalmeNoStoreImpl(get()) }
}

/** The restaurant's stocks: one store for the app, on the stocks repository (ZendeTecModule's) and the restaurant change bus. */
val stocksStoreModule: Module = module {
    single<StocksStore> { StocksStoreImpl(get(), get()) }
}

/** The restaurant's social networks: one store for the app, on the repository (SocialNetworksModule's). */
val socialNetworksStoreModule: Module = module {
    single<SocialNetworksStore> { SocialNetworksStoreImpl(get()) }
}

/** The app's own restaurants (their halls), on the API service: one store for the app, and the dialer for their phones. */
val ourRestaurantsModule: Module = module {
    factory<OurRestaurantsRepository> { OurRestaurantsRepositoryImpl(get()) }
    single<OurRestaurantsStore> { OurRestaurantsStoreImpl(get(), get()) }
    single { CallHelper(androidContext()) }
}

/** The client state (order type, address, time, the cart): one store for the app, on its repository. */
val clientStateStoreModule: Module = module {
    single<ClientStateStore> { ClientStateStoreImpl(get(), get()) }
}

/**
 * The order info: a new order details, order status, order history and order history counter store on each injection, on the
 * order info repository (sendOrderModule's), as the app's definitions register them.
 */
val orderInfoStoreModule: Module = module {
    factory<OrderDetailsStore> { OrderDetailsStoreImpl(get(), get(), get(), get()) }
    factory<OrderStatusStore> { OrderStatusStoreImpl(get()) }
    factory<OrderHistoryStore> { OrderHistoryStoreImpl(get(), get()) }
    factory<OrderHistoryCounterStore> { OrderHistoryCounterStoreImpl(get(), get()) }
}

/** The order's customer fields: one store for the app, on the client state, cabinet, restaurant and configuration. */
val orderCustomerModule: Module = module {
    single<OrderCustomerStore> { OrderCustomerStoreImpl(get(), get(), get(), get()) }
}

/**
 * The order's type, destination, pickup/in-hall terminal and table in the hall: one store each for
 * the app, on the client state and restaurant stores (the destination resolves the restaurant store
 * first, as the app's definitions do).
 */
val orderDestinationModule: Module = module {
    single<OrderTypeSelectStore> { OrderTypeSelectStoreImpl(get(), get()) }
    single<OrderDestinationStore> {
        val restaurantStore: RestaurantStore = get()
        OrderDestinationStoreImpl(get(), restaurantStore)
    }
    single<InHallSimpleStore> { InHallSimpleStoreImpl(get(), get(), get()) }
    single<PickupTerminalSelectStore> { PickupTerminalSelectStoreImpl(get(), get()) }
}

/** The order time and its picker: a new store each on the client state for each injection (the factory kind, as DefinitionFactory(24) and (25) are registered). */
val orderTimeSelectModule: Module = module {
    factory<OrderTimeStore> { OrderTimeStoreImpl(get(), get()) }
    factory<OrderTimeSelectStore> { OrderTimeSelectStoreImpl(get()) }
}

/** The order's terminal and delivery price: a new store each on the client state and the selected restaurant for each injection (the factory kind, as DefinitionFactory(26) is registered). */
val orderTerminalStoreModule: Module = module {
    factory<OrderTerminalStore> { OrderTerminalStoreImpl(get(), get()) }
    // The delivery price on the client state (a new store for each injection, as the terminal's)
    factory<DeliveryPriceStore> { DeliveryPriceStoreImpl(get(), get()) }
}

/** The create-order button: a new store for each injection (the factory kind, as ServiceFactoryFunction(26) is registered), on the client state, restaurant, customer and configuration. */
val orderButtonStoreModule: Module = module {
    factory<OrderButtonStore> { OrderButtonStoreImpl(get(), get(), get(), get()) }
}

/** The saved delivery addresses: one database on the database module's driver, their repository on it and one address store (client state, restaurant, cabinet). */
val deliveryAddressModule: Module = module {
    single { AppDatabase(get()) }
    factory<DeliveryAddressRepository> { DeliveryAddressRepositoryImpl(get()) }
    single<DeliveryAddressStore> { DeliveryAddressStoreImpl(get(), get(), get(), get()) }
}

/** The menu search: its repository on the API service and a new store for each user (the factory kind, as DefinitionFactory(5) is registered); likewise its filters' store (DefinitionFactory(4)). */
val searchStoreModule: Module = module {
    factory<SearchRepository> { SearchRepositoryImpl(get()) }
    factory<SearchStore> { SearchStore2(get()) }
    factory<AvailableFiltersStore> { SearchFiltersStore(get()) }
}

/** The signed-in user's QR code: one store for the app (as DefinitionFactory(0) is registered), on QrModule's repository and the restaurant store. */
val qrStoreModule: Module = module {
    single<QRStore> { QrStoreImpl(get(), get()) }
}

/** The feature modules: their repositories and stores. */
val featureModules: List<Module> = listOf(
    sessionModule,
    feedbackModule,
    OrderStoreModule.module,
    sendOrderModule,
    dalleMexModule,
    norviRexModule,
    birthdayGiftModule,
    RestaurantReservationModule.module,
    contactFormsModule,
    VacancyBootstrap.settings,
    CategoriesModule,
    CategoryItemsModule.categoryItemsModule,
    favoritesModule,
    pageMenuStore,
    searchStoreModule,
    menuStoreModule,
    productModule,
    ProductsContainingProductDependencies.graph,
    RelatedRepositoryModule.module,
    cartModule,
    AdditionalProductModule.additionalProductModule,
    authModule,
    loginModule,
    cabinetModule,
    localizationModule,
    RestaurantSettingsDi.settingsModule,
    restaurantModule,
    ClientStateModule.clientStateModule,
    clientStateStoreModule,
    orderInfoStoreModule,
    orderCustomerModule,
    orderDestinationModule,
    orderTimeSelectModule,
    orderTerminalStoreModule,
    orderButtonStoreModule,
    pointsModule,
    QrModule.qrModule,
    qrStoreModule,
    notificationsModule,
    ZendeTecModule,
    stocksStoreModule,
    databaseModule,
    deliveryAddressModule,
    SocialNetworksModule.socialNetworksModule,
    socialNetworksStoreModule,
    ourRestaurantsModule,
    LegalInformationModule,
    TicketsStoreHolder.store,
    ReferralModule.module,
    // links open from MainActivity, which puts itself in Koin when it is created
    galneTixModule,
)
