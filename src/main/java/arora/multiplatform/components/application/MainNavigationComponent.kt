package arora.multiplatform.components.application

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config
import arora.multiplatform.utils.navigation.AppNavigationComponent
import arora.multiplatform.utils.navigation.HalvesProduct
import arora.multiplatform.utils.navigation.ConstructorProduct
import arora.multiplatform.utils.navigation.QuarterProduct
import arora.multiplatform.utils.navigation.LaunchProduct
import app.lunch.LunchProductDetailsComponentImpl
import arora.multiplatform.utils.navigation.CartIE
import arora.multiplatform.utils.navigation.Content
import arora.multiplatform.utils.navigation.EditAddress
import arora.multiplatform.utils.navigation.MapSelector
import address.selection.DeliveryAddressSelectComponent
import arora.multiplatform.utils.navigation.Document
import arora.multiplatform.utils.navigation.Notifications
import arora.multiplatform.utils.navigation.PointsDetailsEvent
import arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import app.legalinfo.state.DefaultLegalInformationDetailsComponent
import arora.multiplatform.utils.navigation.MainIE
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.CreateOrderTarget
import arora.multiplatform.utils.navigation.SendOrderTarget
import app.sendorder.SendOrderComponentImpl
import app.ordercreate.OrderComponentImpl
import arora.multiplatform.utils.navigation.OrdersIE
import arora.multiplatform.utils.navigation.OrderDetails
import orderdetails.OrderDetailsComponentImpl
import arora.multiplatform.utils.navigation.ProfileIE
import arora.multiplatform.utils.navigation.Profile
import feature.account.settings.CabinetProfileComponent
import arora.multiplatform.utils.navigation.Sign
import arora.multiplatform.utils.navigation.Reviews
import arora.multiplatform.utils.navigation.DeliveryZone
import arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponentImpl
import arora.multiplatform.utils.navigation.Vacancies
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl
import reviews.ReviewsComponentImpl
import arora.multiplatform.utils.navigation.NewReview
import arora.multiplatform.utils.navigation.StoriesPlayerScreen
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent
import arora.multiplatform.utils.navigation.StocksDetailsScreen
import arora.multiplatform.utils.navigation.StocksList
import arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent
import arora.multiplatform.utils.navigation.RestaurantDestination
import arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl
import arora.multiplatform.utils.navigation.RestaurantEvents
import app.event2.RestaurantEventsComponentImpl
import app.contacts.review.DefaultNewReviewComponent
import arora.multiplatform.utils.navigation.ProductApiConfig
import arora.multiplatform.utils.navigation.NavigationCollectJob
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import app.menu2.MenuPageHost
import bottomnav.BottomNavigationComponent
import app.cart.halve.HalvesDetailsComponent
import app.product.ProductDetailsComponent
import app.auth.components.PasswordAuthComponent
import app.order4.OrderHistoryListComponentImpl
import app.address.selector.AddressEditor
import cabinet.CabinetComponent
import cartpage.CartPage
import contacts.ContactsComponent
import mvi.store.cart.CartStore
import coroutines.createLifecycleScope
import kotlinx.coroutines.launch
import mvi.store.clientState.ClientStateStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The stack of the application's screens. It starts on the main screen; every screen sent to
 * NavigationHub while the component lives becomes one change of [navigation].
 */
class MainNavigationComponent(
    componentContext: ComponentContext,
) : ApplicationNavigationComponent, AppNavigationComponent, ComponentContext by componentContext, KoinComponent {

    override val navigation = StackNavigation<Config>()

    /**
     * Each child is the component of its configuration's screen; a screen whose component is not
     * built yet stays its bare configuration. The stack is not saved.
     */
    val stack: Value<ChildStack<Config, Any>> = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = MainIE(),
        handleBackButton = true,
        childFactory = ::child,
    )

    private fun child(config: Config, childContext: ComponentContext): Any = when (config) {
        // The main screen is the bottom navigation, whose first tab is the menu page (MenuPageHost:
        // the configured menu with the last order, stocks and discount block). The two pages menu's
        // category openers do nothing: no configuration opens a category by its id.
        is MainIE -> BottomNavigationComponent(childContext) { MenuPageHost(it, {}, {}) }
        // A product opened from the menu or the search: its details by its split mode.
        is ProductApiConfig -> ProductDetailsComponent(childContext, config.apiType, config.id, get<CartStore>())
        is HalvesProduct -> HalvesDetailsComponent(childContext, config.id, get<CartStore>())
        // A BigConstructor product: the constructor, where options and modifiers are put together.
        is ConstructorProduct -> app.cart.store.ProductDetailsComponent(childContext, config.id, get<CartStore>())
        // A product of four quarters (its screen is not built).
        is QuarterProduct -> cart.quarter.CartComponent(childContext, config.id, get<CartStore>())
        // A lunch (set menu): its slots, each filled from its sheet.
        is LaunchProduct -> LunchProductDetailsComponentImpl(childContext, config.id, get<CartStore>())
        // The tabs' pages: cart, cabinet (its sign-in button opens the sign-in) and contacts.
        // No configuration is named for the contacts; Content is taken for it.
        CartIE -> CartPage(childContext)
        ProfileIE -> CabinetComponent(childContext) { NavigationHub.navigate(NavigationHub.Sign) }
        Content -> ContactsComponent(childContext)
        // The contacts page's reviews and vacancies cards open these.
        Reviews -> ReviewsComponentImpl(childContext)
        Vacancies -> VacanciesComponentImpl(childContext)
        // The new review form, from the reviews screen's add-review button.
        NewReview -> DefaultNewReviewComponent(childContext)
        // The sign-in's root and the order history (the cabinet's order history card pushes it).
        Sign -> PasswordAuthComponent(childContext)
        OrdersIE -> OrderHistoryListComponentImpl(childContext)
        // An order's details, from the order history.
        is OrderDetails -> OrderDetailsComponentImpl(childContext, config.orderId)
        // The user's delivery addresses, from the cabinet's addresses card. On the stack the list
        // stays under the editor it opens (its close does nothing), so a saved address shows in it.
        MapSelector -> DeliveryAddressSelectComponent(childContext, onClose = {}, clientStateStore = get())
        // The address editor (a saved address or a new one), opened from the delivery address selector.
        is EditAddress -> AddressEditor(childContext, config.address)
        // A legal document opened from the cabinet's legal information list: its tab is the document's code.
        is Document -> DefaultLegalInformationDetailsComponent(config.documentId, childContext)
        // The notifications list, opened from the cabinet's notifications row.
        is Notifications -> DefaultNotificationsComponent(childContext)
        // The points history, from the details link of the cabinet's points card.
        PointsDetailsEvent -> DefaultPointsDetailsComponent(childContext)
        // The profile screen, opened from the cabinet's profile card.
        Profile -> CabinetProfileComponent(childContext)
        // The create-order page, from the cart's order button (no address is picked on the way).
        CreateOrderTarget -> OrderComponentImpl(childContext, null)
        // The order's sending: its component sends the order when created.
        SendOrderTarget -> SendOrderComponentImpl(childContext)
        // The stories, opened at the stock tapped on the menu page.
        is StoriesPlayerScreen -> DefaultStoriesComponent(childContext, config.selectedStoryId)
        // A stock's details, from the stories' button.
        is StocksDetailsScreen -> DefaultStockDetailsComponent(childContext, config.stockId)
        // The stocks screen, from the menu page's stocks row; a stock's tap opens its details.
        StocksList -> DefaultStocksComponent(childContext)
        // The list of the halls, from the contacts page's restaurants title.
        RestaurantDestination -> OurRestaurantsComponentImpl(childContext)
        // The restaurant events (nothing in the app sends their configuration yet).
        RestaurantEvents -> RestaurantEventsComponentImpl(childContext)
        // The delivery zones, from the contacts page's delivery and payment card.
        is DeliveryZone -> DeliveryZoneComponentImpl(childContext, get())
        else -> config
    }

    init {
        createLifecycleScope().launch {
            NavigationCollectJob(this@MainNavigationComponent).collect()
        }
    }
}
