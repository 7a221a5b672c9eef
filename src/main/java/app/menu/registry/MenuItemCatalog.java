/*
 * Builds the application-wide list of Koin modules once, during static initialization. It hands a
 * fixed array of module fields from many feature packages to o_2.h0, then combines that result
 * with FeatureRegistry.providers through n_2.U0 to produce the ArrayList stored in items. Every
 * module field named in the array is read while this class initializes, so those classes
 * initialize first, and each field's value at that moment is what enters the array. The class is
 * abstract and has only a static member, so it acts purely as a holder and is never instantiated.
 */
package app.menu.registry;

import java.util.ArrayList;

import kotlin.collections.n_2;
import kotlin.collections.o_2;

import org.koin.core.module.Module;

import app.config3.Defaults;

import contacts.ContactsModule;

import app.restaurant.settings.RestaurantSettingsDi;

import order.OrderModule;

import checkout.CheckoutModule;

import app.dallemex.di.DalleMexModule;

import product.ProductModule;

import app.di12.ThemeDefaults;

import app.cart.di.CartModule;

import app.restaurant.stocks.ZendeTecModule;

import discount.SyroZaModule;

import app.di4.TerminalLimitModule;

import history.OrderHistoryModule;

import app.di.module.SendOrderModule;

import promo.PromoModule;

import app.config4.DefaultConfig;

import app.cabinet3.StoreHolder;

import stories.StoriesModule;

import stories.StoriesScreenModule;

import city.CityModule;

import profile.ProfileModule;

import app.favorites.di.FavoritesModule;

import pelroVio.PelroVio;

import phone.PhoneModule;

import referral.di.ReferralModule;

import notifications.NotificationsModule;

import bonus.BonusModule;

import app.feedback.FeedbackModule;

import news.NewsModule;

import vacancy2.VacancyBootstrap;

import config.di.ConfigurationDiModule;

import meta.MetaModule;

import legalinformation.di.LegalInformationModule;

import configs.ConfigsModule;

import viewmodels.ViewModelModule;

import app.socialnetworks.SocialNetworksModule;

import support.SupportModule;

import restaurant.reservation.di.RestaurantReservationModule;

import orders.OrdersModule;

import tickets.TicketsStoreHolder;

import app.registry.FeatureRegistry;

public abstract class MenuItemCatalog {

    /**
     * The array keeps its entries in the order written, and the blank lines only group related
     * modules. Reordering entries changes their position in the combined list. Because the field
     * is typed ArrayList and there is no cast, n_2.U0 must be declared to return an ArrayList.
     * FeatureRegistry.providers is read in the same static initializer, so its value at that
     * moment is what gets combined.
     */
    public static final ArrayList items = n_2.U0(
            o_2.h0(new Module[]{
                    Defaults.defaults,
                    ContactsModule.module,
                    RestaurantSettingsDi.settingsModule,
                    OrderModule.module,
                    CheckoutModule.module,
                    DalleMexModule.module,
                    ProductModule.module,
                    ThemeDefaults.defaultStyle,
                    CartModule.module,
                    ZendeTecModule.module,
                    SyroZaModule.module,
                    TerminalLimitModule.terminalLimitModule,
                    OrderHistoryModule.module,
                    SendOrderModule.module,
                    PromoModule.module,
                    DefaultConfig.defaultConfig,
                    StoreHolder.store,

                    StoriesModule.module,
                    CityModule.module,
                    ProfileModule.module,
                    FavoritesModule.module,

                    DefaultConfig.defaultConfig,
                    PelroVio.registry,
                    PhoneModule.module,
                    ReferralModule.module,

                    StoriesScreenModule.module,
                    NotificationsModule.module,
                    BonusModule.module,
                    FeedbackModule.feedbackModule,

                    NewsModule.module,
                    VacancyBootstrap.settings,

                    ConfigurationDiModule.koinModule,

                    MetaModule.module,
                    LegalInformationModule.registry,
                    MetaModule.module,

                    ConfigsModule.module,
                    ViewModelModule.module,

                    SocialNetworksModule.socialNetworksModule,
                    SupportModule.module,
                    RestaurantReservationModule.module,
                    OrdersModule.module,
                    TicketsStoreHolder.store
            }),
            FeatureRegistry.providers
    );
}
