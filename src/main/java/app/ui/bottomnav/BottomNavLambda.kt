package app.ui.bottomnav

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import app.menu.ui.MenuAnimatedContent
import app.menu2.MenuPageHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.menu.ui.ScrollIndexUpdater
import app.menu.ui.SearchComponentContent
import app.menu.ui.SinglePageMenuContent
import app.menu.ui.SinglePageMenuGrid
import app.cabinet.notifications.CabinetPageContent
import app.menu.sheet.MenuFooterContent
import app.cabinet.notifications.showNotifications
import app.notifications2.NotificationsScreen
import app.profile.UserProfileContent
import feature.account.settings.AccountSettingsState
import androidx.compose.foundation.layout.PaddingValues
import app.profile.SelectDeleteReasonSlotContent
import feature.account.settings.CabinetProfileComponent
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import app.menu4.MenuComponentImpl
import app.auth.components.PasswordAuthComponent
import app.auth.login.SignInScreen
import app.order4.OrderHistoryListComponentImpl
import app.card2.orderDetailsScreen
import orderdetails.OrderDetailsComponentImpl
import app.ordercreate.OrderComponentImpl
import app.ordercreate.CallbackSection
import app.ordercreate.OrderTimeSection
import app.ordercreate.PaymentMethodSection
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import app.sendorder.SendOrderComponentImpl
import app.order.ui2.SendOrderPaymentContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.orders.ui.OrderHistoryListContent
import app.legalinfo.state.ContentState
import app.legalinfo.state.DefaultLegalInformationDetailsComponent
import jalvito.ScreenContent
import app.cart2.TitleBar
import androidx.compose.runtime.collectAsState
import app.product.ProductDetailsComponent
import app.partnership.card.ContactsContent
import contacts.ContactsComponent
import androidx.compose.foundation.layout.BoxWithConstraints
import app.reviews.ui.reviewsContent
import reviews.ReviewsComponentImpl
import app.contacts.review.DefaultNewReviewComponent
import app.rating.NewReviewContent
import arora.multiplatform.components.application.contacts.vacancies.VacanciesComponentImpl
import ui.card.VacanciesContent
import ui.card.VacancyForm
import androidx.compose.runtime.mutableStateOf
import bottomnav.BottomNavigationComponent
import cartpage.CartPage
import app.address.selector.AddressEditor
import app.addressmap.AddressMapScreen
import address.selection.AddressSelectionState
import address.selection.DeliveryAddressSelectComponent
import calvaTra.AddressSelectContent
import cartpage.CartPageScreen
import product.ProductScreen
import arora.multiplatform.components.application.ApplicationNavigationComponent.Config
import arora.multiplatform.components.application.menu.component.stocks.stories.DefaultStoriesComponent
import app.stories.ui.StoriesScreen
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.flow.collectLatest

/**
 * The content of each child of the application's stack (StackHost.Children): it draws the
 * child's screen by the type of its component. Children whose screens are not built draw nothing.
 */
object BottomNavLambda {

    /** Opens the menu page's search sheet, for the menu drawn inside the page. */
    private val LocalOpenSearch = staticCompositionLocalOf<() -> Unit> { {} }

    @JvmField
    val content: Function3<Child.Created<Config, Any>, Composer, Int, Unit> = ChildContent()

    private class ChildContent : Function3<Child.Created<Config, Any>, Composer, Int, Unit> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(child: Child.Created<Config, Any>, composer: Composer, changed: Int) {
            val screen: @Composable () -> Unit = {
                when (val instance = child.instance) {
                    is MenuComponentImpl -> {
                        // The selected tab follows the menu's tab scroll events, as its page keeps
                        // it (ScrollIndexUpdater).
                        val selected = remember(instance) { mutableIntStateOf(0) }
                        LaunchedEffect(instance) {
                            instance.events.collectLatest(ScrollIndexUpdater(selected, null) as suspend (Any?) -> Unit)
                        }
                        // The tabs, then the product grid under them; the filter and search icons
                        // open the page's search sheet (LocalOpenSearch).
                        Column {
                            SinglePageMenuContent.renderSinglePageMenuBody(instance, selected.intValue, LocalOpenSearch.current, currentComposer, 0)
                            SinglePageMenuGrid(instance, selected, Modifier.weight(1f))
                        }
                    }
                    // The menu page, as MenuScreenContent (listed: its order destination header is
                    // written against another model) draws it: the last order, stocks and discount
                    // block over the page's menu (drawn as its own child). The block stays shown: what
                    // hides it there is the app bar turning white on its scroll, which is not drawn here.
                    is MenuPageHost -> {
                        // The page's search sheet, opened by the menu's icons, is drawn in the
                        // page's place while open (back closes it).
                        val search = instance.searchableMenu.searchTextSlot.subscribeAsState().value.child?.instance
                        if (search != null) SearchComponentContent.invoke(search, currentComposer, 0)
                        else Column {
                            // Where the order goes (delivery / pickup / in hall), tapped to change it.
                            app.menu.ui2.OrderDestinationHeaderContent(instance.orderDestinationHeader, instance.menuHeader)
                            AnimatedVisibility(visible = true) { MenuAnimatedContent(instance) }
                            CompositionLocalProvider(LocalOpenSearch provides instance.searchableMenu::openSearch) {
                                Box(Modifier.weight(1f)) { invoke(Child.Created(child.configuration, instance.menu), currentComposer, 0) }
                            }
                        }
                    }
                    // A product opened from the menu: its screen.
                    is ProductDetailsComponent -> ProductScreen(instance)
                    // A half-and-half product, once loaded: the two columns of halves, then, once merged,
                    // the two halves with the count and add button (the component's handlers by what they
                    // do: plus and minus, confirm to the cart, back out of the merged view).
                    is app.cart.halve.HalvesDetailsComponent -> {
                        val halves = instance.processing.subscribeAsState().value
                        if (halves is app.cart.halve.Data) {
                            if (!halves.isMerged) app.ui.components.HalvesProductDetailsContent(androidx.compose.foundation.layout.PaddingValues(), halves, instance)
                            else app.ui.components.SlotCartCard(
                                slotsLeft = halves.leftHalves[halves.leftItem], slotsRight = halves.rightHalves[halves.rightItem],
                                priceLabel = halves.costLabel, priceValue = halves.price, count = halves.count, maxCount = halves.maxCount,
                                buttonLabel = halves.addToCartLabel, onPlusClick = instance::onAddToCartClicked, onMinusClick = instance::onBackClicked,
                                onAddToCart = instance::onConfirm, onBackPress = instance::onRefresh
                            )
                        }
                    }
                    // A quarter combo (API type 4): its quarters and the products to fill them, once loaded.
                    is cart.quarter.CartComponent -> {
                        val quarter = instance.stateHolder.subscribeAsState().value
                        if (quarter is cart.quarter.AddToCartData) app.product.details.QuarterProductDetails(quarter, instance)
                    }
                    // A lunch product: its slots and add button, the slot sheet over them.
                    is app.lunch.LunchProductDetailsComponentImpl -> ui.lunchProducts.LunchProductDetails(instance)
                    // A big constructor product: its options and modifiers put together.
                    is app.cart.store.ProductDetailsComponent -> app.cart.store.ConstructorProductScreen(instance)
                    // The cart tab's page.
                    is CartPage -> CartPageScreen(instance)
                    // The sign-in flow, from NavigationHub.Sign.
                    is PasswordAuthComponent -> SignInScreen(instance)
                    // The contacts tab's page.
                    is ContactsComponent -> ContactsContent(instance)
                    // The delivery zones, from the contacts page's delivery and payment card.
                    is arora.multiplatform.components.application.contacts.deliveryZone.DeliveryZoneComponentImpl -> app.card.DeliveryZoneContent(instance)
                    // The reviews list the contacts page's reviews card opens.
                    is ReviewsComponentImpl -> {
                        val model = instance.model.subscribeAsState().value
                        BoxWithConstraints { reviewsContent(model, instance)(this) }
                    }
                    // The new review form, from the reviews' add-review button: its title bar (back) over the form.
                    is DefaultNewReviewComponent -> Column {
                        TitleBar(
                            title = instance.state.title,
                            onBackPress = instance::onBack,
                            hasShadow = false,
                            backgroundColor = androidx.compose.material3.MaterialTheme.colorScheme.background
                        )
                        NewReviewContent(instance, remember(instance) { mutableStateOf(false) }, androidx.compose.foundation.layout.PaddingValues())
                    }
                    // The vacancies, from the contacts page's vacancy cards: the title bar (back) over the
                    // list, or over the answer form of the vacancy whose reply was tapped while it is
                    // open (back closes the form).
                    is VacanciesComponentImpl -> {
                        val form = instance.answerSlot.subscribeAsState().value.child?.instance
                        Column {
                            TitleBar(
                                title = instance.strings.title,
                                onBackPress = if (form != null) instance::closeAnswer else instance::onBack,
                                hasShadow = false,
                                backgroundColor = MaterialTheme.colorScheme.background
                            )
                            if (form != null) VacancyForm(form)
                            else VacanciesContent(androidx.compose.foundation.layout.PaddingValues(), instance)
                        }
                    }
                    // The main screen: its tabs' pages over the bottom navigation bar.
                    is BottomNavigationComponent -> Screen(instance)
                    // The order history, opened from the cabinet's order history card.
                    is OrderHistoryListComponentImpl -> OrderHistoryListContent(instance)(androidx.compose.foundation.layout.PaddingValues())
                    // An order's details, from the order history's rate button.
                    is OrderDetailsComponentImpl -> orderDetailsScreen(instance)
                    // A legal document, opened from the cabinet's legal information list: the tabs and
                    // the active one's texts once loaded (no loading or error screen is built).
                    is DefaultLegalInformationDetailsComponent -> {
                        val state = instance.state.collectAsState().value
                        // Its title bar (back) carries the legal information's title (a choice: the
                        // details title its decompiled bar reads is in no localization).
                        Column {
                            TitleBar(
                                title = instance.settings.sectionTitle,
                                onBackPress = instance::goBack,
                                hasShadow = false,
                                backgroundColor = androidx.compose.material3.MaterialTheme.colorScheme.background
                            )
                            if (state is ContentState) ScreenContent(state, instance)(androidx.compose.foundation.layout.PaddingValues())
                        }
                    }
                    // The delivery addresses, from the cabinet's addresses card, once the list is loaded.
                    is DeliveryAddressSelectComponent -> {
                        val list = instance.state.subscribeAsState().value
                        if (list is AddressSelectionState) AddressSelectContent(list, instance)(androidx.compose.foundation.layout.PaddingValues())
                    }
                    // The address editor, from the delivery address list's add or edit.
                    is AddressEditor -> AddressMapScreen(instance)
                    // The create-order page, from the cart's order button: its title bar (back), the order type,
                    // the customer, comment, order time, callback and payment method sections, the summary, and its order button, which opens the order's sending (the
                    // other sections' screens are not built).
                    is OrderComponentImpl -> Column {
                        TitleBar(
                            title = instance.pageTitle,
                            onBackPress = instance::onSubmit,
                            hasShadow = false,
                            backgroundColor = MaterialTheme.colorScheme.background
                        )
                        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                            // The order type section: its title, the destination row (its tap opens the
                            // destination select with the order type tabs), the table and the delivery price.
                            app.order.ui.OrderTypeSectionView.render(instance.orderTypeSection)
                            formcontent.render(instance.orderConsumer)
                            ordercomment.OrderCommentScreen(instance.orderComment)
                            OrderTimeSection(instance.orderTime)
                            CallbackSection(instance.callback)
                            PaymentMethodSection(instance.paymentMethod)
                            app.order.compose.OrderSummary(instance.orderSum, deliveryComponent = instance.orderTypeSection.timeSlot, bottomPadding = 0.dp)
                        }
                        val button = instance.orderButton.profileState.collectAsState().value
                        Button(
                            onClick = instance.orderButton::onClick2,
                            enabled = button.isEnabled,
                            modifier = Modifier.fillMaxWidth().padding(16.dp)
                        ) { Text(button.buttonText) }
                    }
                    // The order's sending: its title and the message or error it reaches.
                    // The order's sending: its progress, its buttons and the payment sheets.
                    is SendOrderComponentImpl -> with(instance) { SendOrderPaymentContent() }
                    // The profile, from the cabinet card's phone row: its delete-reason sheet while open, else
                    // its body (UserProfileContent, which shows the phone, password and gender dialogs) once
                    // the profile is loaded.
                    is CabinetProfileComponent -> {
                        val reasons = instance.deleteReasonSlot.subscribeAsState().value.child?.instance
                        val profile = instance.formState.subscribeAsState().value as? AccountSettingsState
                        if (reasons != null) SelectDeleteReasonSlotContent(reasons)
                        else if (profile != null) BoxWithConstraints {
                            UserProfileContent(PaddingValues(), instance, profile).invoke(this, currentComposer, 0)
                        }
                    }
                    // The stories, from a stock tapped on the menu page.
                    is DefaultStoriesComponent -> StoriesScreen(instance)
                    // A stock's details, from the stories' button.
                    is arora.multiplatform.components.application.menu.component.stocks.details.DefaultStockDetailsComponent -> app.stocks.ui2.StockDetailsPage(instance)
                    // The stocks screen, from the menu page's stocks row.
                    is arora.multiplatform.components.application.menu.component.stocks.DefaultStocksComponent -> app.stocks.ui.StocksScreen.RenderStocksScreen(instance)
                    // The list of the halls, from the contacts page's restaurants title: the title bar (back) over the list.
                    is arora.multiplatform.components.application.contacts.ourRestaurants.OurRestaurantsComponentImpl -> Column {
                        TitleBar(title = instance.getLabels().screenTitle, onBackPress = instance::onBack, hasShadow = false, backgroundColor = MaterialTheme.colorScheme.background)
                        restaurants.OurRestaurantsContent(instance)(PaddingValues())
                    }
                    // The restaurant events: the title bar (back) over the events.
                    is app.event2.RestaurantEventsComponentImpl -> Column {
                        TitleBar(title = instance.eventSubject.title, onBackPress = instance::onBack, hasShadow = false, backgroundColor = MaterialTheme.colorScheme.background)
                        ui.events.EventListContent(instance)(PaddingValues())
                    }
                    // The notifications, from the cabinet's notifications row.
                    is DefaultNotificationsComponent -> NotificationsScreen(instance)
                    // The points history, from the details link of the cabinet's points card.
                    is arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent -> app.cabinet.ui2.PointsDetailsScreen(instance)
                    // The cabinet tab's page: a signed-in user's cabinet (its top row the cabinet's title with
                    // the notifications' badge), or a guest's sign-in prompt over the legal documents (each
                    // with the version line as footer); the loading state draws nothing.
                    is cabinet.CabinetComponent -> {
                        val page = instance.state.subscribeAsState().value
                        if (page is cabinet.ScreenState) Column {
                            showNotifications(instance.strings.cabinet.title, instance.notifications)
                            CabinetPageContent(instance, page)(androidx.compose.foundation.layout.PaddingValues())
                        }
                        if (page is cabinet.Guest) MenuFooterContent(instance.legalInformation, page, instance.guestAuth)(androidx.compose.foundation.layout.PaddingValues())
                    }
                }
            }
            (screen as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
