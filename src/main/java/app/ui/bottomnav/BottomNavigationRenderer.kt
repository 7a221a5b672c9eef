package app.ui.bottomnav

import address.AddressEditScreen
import address.AddressesScreen
import bonuses.BonusesScreen
import bottomnav.CabinetTab
import bottomnav.CartTab
import bottomnav.ContactsTab
import bottomnav.MenuTab
import bottomnav.TabChild
import androidx.compose.runtime.Composable
import category.CategoryScreen
import checkout.CheckoutScreen
import com.arkivanov.decompose.Child
import com.google.crypto.tink.internal.v_2
import contacts.ContactsScreen
import delivery.DeliveryScreen
import favorites.FavoritesScreen
import feedback.FeedbackScreen
import info.AboutScreen
import info.PrivacyPolicyScreen
import info.TermsScreen
import language.LanguageScreen
import login.LoginScreen
import map.MapScreen
import menu.MenuScreen
import news.NewsScreen
import app.notifications2.NotificationsScreen
import orderdetails.OrderDetailsScreen
import orders.OrdersScreen
import payment.PaymentScreen
import product.ProductScreen
import profile.ProfileScreen
import profileedit.ProfileEditScreen
import promotions.PromotionDetailsScreen
import promotions.PromotionsScreen
import registration.RegistrationScreen
import restaurants.RestaurantsScreen
import reviews.ReviewsScreen
import root.AboutChild
import root.AddressEditChild
import root.AddressesChild
import root.BonusesChild
import root.BottomNavigationChild
import root.CategoryChild
import root.CheckoutChild
import root.DeliveryChild
import root.FavoritesChild
import root.FeedbackChild
import root.LanguageChild
import root.LoginChild
import root.MapChild
import root.NewsChild
import root.NotificationsChild
import root.OrderDetailsChild
import root.OrdersChild
import root.PaymentChild
import root.PrivacyPolicyChild
import root.ProductChild
import root.ProfileChild
import root.ProfileEditChild
import root.PromotionDetailsChild
import root.PromotionsChild
import root.RegistrationChild
import root.RestaurantsChild
import root.ReviewsChild
import root.RootChild
import root.SearchChild
import root.SettingsChild
import root.SplashChild
import root.TermsChild
import search.SearchScreen
import settings.SettingsScreen
import splash.SplashScreen

/**
 * Renders the screen of the active root child.
 */
val rootChildContent: @Composable (Child.Created<*, RootChild>) -> Unit = {
    when (val child = it.instance) {
        is BottomNavigationChild -> Screen(child.component)
        is SplashChild -> SplashScreen(child.component)
        is AboutChild -> AboutScreen(child.component)
        is ProductChild -> ProductScreen(child.component)
        is CategoryChild -> CategoryScreen(child.component, false)
        is PrivacyPolicyChild -> PrivacyPolicyScreen(child.component)
        is SearchChild -> SearchScreen(child.component)
        is CheckoutChild -> CheckoutScreen(child.component)
        is OrdersChild -> OrdersScreen(child.component)
        is OrderDetailsChild -> OrderDetailsScreen(child.component)
        is AddressesChild -> AddressesScreen(child.component)
        is ProfileChild -> ProfileScreen(child.component)
        is ProfileEditChild -> ProfileEditScreen(child.component)
        is BonusesChild -> BonusesScreen(child.component)
        is PromotionsChild -> PromotionsScreen(child.component)
        is NewsChild -> NewsScreen(child.component)
        is AddressEditChild -> AddressEditScreen(child.component)
        is NotificationsChild -> NotificationsScreen(child.component)
        is SettingsChild -> SettingsScreen(child.component)
        is FeedbackChild -> FeedbackScreen(child.component)
        is FavoritesChild -> FavoritesScreen(child.component)
        is PaymentChild -> PaymentScreen(child.component)
        is TermsChild -> TermsScreen(child.component)
        is MapChild -> MapScreen(child.component)
        is RestaurantsChild -> RestaurantsScreen(child.component)
        is ReviewsChild -> ReviewsScreen(child.component)
        is LanguageChild -> LanguageScreen(child.component)
        is DeliveryChild -> DeliveryScreen(child.component)
        is LoginChild -> LoginScreen(child.component)
        is RegistrationChild -> RegistrationScreen(child.component)
        is PromotionDetailsChild -> PromotionDetailsScreen(child.component)
    }
}

/**
 * Renders the screen of the selected bottom navigation tab.
 */
val tabChildContent: @Composable (Child.Created<*, TabChild>) -> Unit = {
    when (val child = it.instance) {
        is CabinetTab -> v_2.b(child.component)
        is CartTab -> v_2.c(child.component)
        is ContactsTab -> ContactsScreen(child.component)
        is MenuTab -> MenuScreen(child.component)
    }
}
