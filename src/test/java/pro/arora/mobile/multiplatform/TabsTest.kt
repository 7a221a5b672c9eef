/*
 * Checks screens reached from the bottom tabs and from NavigationHub. Each test starts the app and
 * mostly waits for the menu's "Drinks" text before acting. It then either taps nodes found through
 * tab or chip, or sends a target such as CartIE, Sign or OrdersIE to NavigationHub. The results
 * are checked on the active component of app.stack, or of the tabs' childStack, and on the drawn
 * texts. Halls, orders and notifications on the test server are set before start. The server's
 * cart and the viewed flags on its notifications are read afterwards to prove that a tap reached
 * it. tab matches a clickable node by a child's text, chip by its own text. Both demand exactly
 * one match.
 */
package pro.arora.mobile.multiplatform

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apistub.ApiStandInServer
import app.auth.components.PasswordAuthComponent
import app.order3.OrderStatus
import app.order4.OrderHistoryListComponentImpl
import app.legalinfo.state.DefaultLegalInformationDetailsComponent
import arora.multiplatform.utils.navigation.NavigationHub
import bottomnav.BottomNavigationComponent
import bottomnav.CartTab
import bottomnav.CabinetTab
import arora.multiplatform.components.application.cabinet.components.notifications.DefaultNotificationsComponent
import arora.multiplatform.components.application.cabinet.components.notifications.NotificationsData
import bottomnav.ContactsTab
import reviews.ReviewsComponentImpl
import app.contacts.review.DefaultNewReviewComponent
import cartpage.CartPage
import feature.application.localization.api.LocalizationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.semanticsNodes
import testing.screenTexts
import testing.StartedAppTest

/**
 * After a restaurant is chosen the application's stack opens the screens sent to NavigationHub:
 * the cart tab's configuration is the cart page, drawn with its texts; Sign is the sign-in's root.
 * The main screen has the bottom navigation bar; tapping its cart tab shows the cart page.
 * The order history draws the client's orders, and an order's repeat button puts its lines in the cart.
 * The cabinet's legal information list opens a document: its tab row and the active tab's texts.
 * The cabinet's notifications row opens the notifications, whose tabs show all, common or personal ones.
 * Shown, the notifications are marked read on the stand-in and the cabinet's bell drops from 3 to 0.
 * The reviews' add-review button opens the new review form, drawn with its title, rating and fields.
 */
@RunWith(RobolectricTestRunner::class)
class TabsTest : StartedAppTest() {
    private fun start() = started.start()

    @Test
    fun tappingTheCartTabShowsTheCartPage() {
        val app = start()
        val titles = koin.get<LocalizationProvider>().translations.navigation
        // Waiting for the menu's content makes sure the bar and its tabs are drawn before one is
        // tapped.
        until { "Drinks" in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf(titles.menu, titles.contacts, titles.profile, titles.cart)))

        tab(titles.cart).config[SemanticsActions.OnClick].action!!.invoke()
        val cart = koin.get<LocalizationProvider>().translations.cart
        until { cart.headerTitle in screenTexts(activity) }
        val tabs = app.stack.value.active.instance as BottomNavigationComponent
        assertTrue(tabs.childStack.value.active.instance is CartTab)
        val texts = screenTexts(activity)
        // "Drinks" being gone shows the menu page was replaced. The menu's title stays because the
        // bar is still drawn.
        assertTrue(texts.toString(), cart.headerTitle in texts && "Drinks" !in texts && titles.menu in texts)
    }

    @Test
    fun tappingTheContactsTabShowsThePagesRestaurant() {
        // One hall: the page shows its details inline
        server.halls.retainAll { it.id == "h1" }
        val app = start()
        val titles = koin.get<LocalizationProvider>().translations.navigation
        until { "Drinks" in screenTexts(activity) }

        tab(titles.contacts).config[SemanticsActions.OnClick].action!!.invoke()
        // "Springfield" comes from the single remaining hall, and is shown inline on the page.
        until { "Springfield" in screenTexts(activity) }
        val tabs = app.stack.value.active.instance as BottomNavigationComponent
        assertTrue(tabs.childStack.value.active.instance is ContactsTab)
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf("Springfield", "Main st. 1", "+70000000010")) && "Drinks" !in texts)
    }

    @Test
    fun theContactsPagesReviewsCardOpensTheReviewsAndItsButtonTheNewReview() {
        val app = start()
        val titles = koin.get<LocalizationProvider>().translations.navigation
        until { "Drinks" in screenTexts(activity) }
        tab(titles.contacts).config[SemanticsActions.OnClick].action!!.invoke()
        val contacts = koin.get<LocalizationProvider>().translations.contacts
        until { contacts.reviewsTitle in screenTexts(activity) }

        // The reviews card is found with tab because its title sits in a child node.
        tab(contacts.reviewsTitle).config[SemanticsActions.OnClick].action!!.invoke()
        val reviews = koin.get<LocalizationProvider>().translations.reviews
        until { reviews.bannerTitle in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is ReviewsComponentImpl)
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), reviews.bannerTitle in texts && reviews.placeholderTitle in texts)

        // Its add-review button opens the new review form
        tab(reviews.button).config[SemanticsActions.OnClick].action!!.invoke()
        val newReview = koin.get<LocalizationProvider>().translations.newReview
        until { newReview.sendButtonText in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is DefaultNewReviewComponent)
        // The theme placeholder is drawn with a trailing asterisk, so the expected text appends
        // one.
        assertTrue(screenTexts(activity).containsAll(listOf(newReview.title, newReview.ratingLabel, newReview.themePlaceholder + "*")))
    }

    @Test
    fun theCartTabShowsTheCartPageAndSignPushesTheSignIn() {
        val app = start()

        // CartIE puts CartPage itself on top of the application's stack, not on the tabs' stack.
        NavigationHub.navigate(NavigationHub.CartIE)
        val cart = koin.get<LocalizationProvider>().translations.cart
        until { cart.headerTitle in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is CartPage)
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), cart.headerTitle in texts && cart.priceLabel in texts && "Drinks" !in texts)

        // Sign is pushed above the cart page. The last back-stack entry being CartPage shows that
        // the cart page was kept rather than replaced.
        NavigationHub.navigate(NavigationHub.Sign)
        until { app.stack.value.active.instance is PasswordAuthComponent }
        assertTrue(app.stack.value.active.instance is PasswordAuthComponent)
        assertTrue(app.stack.value.backStack.last().instance is CartPage)
    }

    @Test
    fun theOrderHistoryShowsTheOrdersAndRepeatPutsTheLinesInTheCart() {
        // An order numbered 101, holding two of product p1, with the COMPLETED status code.
        server.orders += ApiStandInServer.Order("o1", 101, 0L, 1, "t1", 1, 1, mapOf("p1" to 2), 250.0, OrderStatus.COMPLETED.code)
        val app = start()

        NavigationHub.navigate(NavigationHub.OrdersIE)
        // Waiting on the order's number shows that the history has loaded the server's orders.
        until { "101" in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is OrderHistoryListComponentImpl)
        val texts = koin.get<LocalizationProvider>().translations
        assertTrue(screenTexts(activity).containsAll(listOf("101", texts.orderHistory.repeat)))

        tab(texts.orderHistory.repeat).config[SemanticsActions.OnClick].action!!.invoke()
        until { server.cart.isNotEmpty() }
        // The cart must hold exactly one line, p1 with count 2, copied from the repeated order.
        assertEquals(listOf("p1" to 2), server.cart.map { it.product to it.count })
    }

    @Test
    fun theCabinetsLegalInformationOpensTheDocumentWithItsTexts() {
        val app = start()
        val titles = koin.get<LocalizationProvider>().translations.navigation
        until { "Drinks" in screenTexts(activity) }
        tab(titles.profile).config[SemanticsActions.OnClick].action!!.invoke()
        val legal = koin.get<LocalizationProvider>().translations.legalInformation
        // The payment conditions row is part of the cabinet page's legal information list.
        until { legal.paymentConditions in screenTexts(activity) }

        // The list's row of the payment conditions opens that document on its tab.
        tab(legal.paymentConditions).config[SemanticsActions.OnClick].action!!.invoke()
        until { "Cards are paid through the bank's page." in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is DefaultLegalInformationDetailsComponent)
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), texts.containsAll(listOf(legal.publicOffer, legal.privacyPolicy, "Payment rules", "Restaurant Ltd")))
        // The public offer's text is absent at first, so its appearance later proves that the chip
        // switched documents.
        assertTrue(texts.toString(), "The restaurant sells food." !in texts)

        // Its public offer chip (a clickable text) shows the offer's texts in place of the payment rules.
        chip(legal.publicOffer).config[SemanticsActions.OnClick].action!!.invoke()
        until { "The restaurant sells food." in screenTexts(activity) }
        assertTrue(screenTexts(activity).containsAll(listOf("Public offer", "Orders are paid on delivery or online.")))
        // The payment rules' text is gone, so the offer replaced it rather than being added below
        // it.
        assertTrue("Restaurant Ltd" !in screenTexts(activity))
    }

    @Test
    fun theCabinetsNotificationsRowOpensTheNotificationsByTab() {
        // Only n2 is given isPublic = false; n1 keeps the constructor's default.
        server.notifications += ApiStandInServer.Notification("n1", "Half price pizza", "Today only.", System.currentTimeMillis())
        server.notifications += ApiStandInServer.Notification("n2", "Your order is ready", "Take it at the counter.", System.currentTimeMillis(), isPublic = false)
        val app = start()
        val titles = koin.get<LocalizationProvider>().translations.navigation
        until { "Drinks" in screenTexts(activity) }
        tab(titles.profile).config[SemanticsActions.OnClick].action!!.invoke()
        val cabinetTitle = koin.get<LocalizationProvider>().translations.cabinet.title
        until { cabinetTitle in screenTexts(activity) }

        // The row's bell (the callback the row is given) opens the notifications: all of them first.
        ((app.stack.value.active.instance as BottomNavigationComponent).childStack.value.active.instance as CabinetTab).component.notifications.showDetails()
        until { "Your order is ready" in screenTexts(activity) }
        assertTrue(app.stack.value.active.instance is DefaultNotificationsComponent)
        assertTrue(screenTexts(activity).containsAll(listOf("Half price pizza", "Today only.", "Take it at the counter.")))

        // The personal tab shows the client's own only.
        chip(koin.get<LocalizationProvider>().translations.notifications.personal).config[SemanticsActions.OnClick].action!!.invoke()
        // The public notification disappearing shows that the personal filter has been applied.
        until { "Half price pizza" !in screenTexts(activity) }
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Your order is ready" in texts && "Half price pizza" !in texts)
    }

    @Test
    fun openingTheNotificationsMarksThemReadAndTheBellDropsToZero() {
        val app = start()
        until { "Drinks" in screenTexts(activity) }
        tab(koin.get<LocalizationProvider>().translations.navigation.profile).config[SemanticsActions.OnClick].action!!.invoke()
        until { (app.stack.value.active.instance as BottomNavigationComponent).childStack.value.active.instance is CabinetTab }
        val bell = ((app.stack.value.active.instance as BottomNavigationComponent).childStack.value.active.instance as CabinetTab).component.notifications
        // The badge reads null while the bell's state is not NotificationsData.
        val badge = { (bell.getState().value as? NotificationsData)?.badgeCount }
        until { badge() == 3 }
        assertEquals(3, badge())

        bell.showDetails()
        // Both are awaited: the screen opening and the server's read marks coming back as a zero
        // badge.
        until { app.stack.value.active.instance is DefaultNotificationsComponent && badge() == 0 }
        // The badge and the viewed flags of all the server's notifications are compared in one
        // assertion.
        assertEquals(listOf(0, true), listOf(badge(), server.notifications.all { it.viewed }))
    }

    // The clickable text [title].
    private fun chip(title: String): SemanticsNode = semanticsNodes(activity, layout = false).single {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            title in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }
    }

    // The clickable tab whose label is [title].
    private fun tab(title: String): SemanticsNode = semanticsNodes(activity, layout = false).single {
        // Unlike chip, only the children's texts are searched, matching tabs and cards whose label
        // is a child node.
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.children.any { c -> title in c.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }
}
