package bottomnav

import app.localization.BottomNavigationLocalization
import arora.multiplatform.components.application.ApplicationNavigationComponent.Config
import arora.multiplatform.utils.navigation.CartIE
import arora.multiplatform.utils.navigation.Content
import arora.multiplatform.utils.navigation.MainIE
import arora.multiplatform.utils.navigation.NavigationHub
import arora.multiplatform.utils.navigation.ProfileIE
import cabinet.CabinetComponent
import cartpage.CartPage
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.bringToFront
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.decompose.value.Value
import contacts.ContactsComponent
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The main screen's bottom navigation: a stack of the four tab pages (menu, contacts, cabinet,
 * cart), one of them active; a tab's tap brings its page to the front. The tab configurations are
 * the application's own for those screens (the menu tab's is the main screen's).
 */
class BottomNavigationComponent(
    componentContext: ComponentContext,
    private val menu: (ComponentContext) -> Any,
) : ComponentContext by componentContext, KoinComponent {

    private val navigation = StackNavigation<Config>()
    private val menuConfig = MainIE()

    val childStack: Value<ChildStack<Config, TabChild>> = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = menuConfig,
        key = "tabs",
        handleBackButton = true,
        childFactory = ::child,
    )

    /** The tabs' labels: the localization's navigation section. */
    val titles: BottomNavigationLocalization = get<LocalizationProvider>().translations.navigation

    private val counter = MutableValue(0)

    /** The number of products in the cart, shown as the cart tab's badge. */
    val cartItemCount: Value<Int> = counter

    init {
        val cartStore = get<CartStore>()
        createLifecycleScope().launch {
            // Only the cart's data carries a count; loading and error states keep the last one.
            cartStore.state.collect { state -> (state as? CartData)?.let { counter.value = it.realProductsCount } }
        }
    }

    private fun child(config: Config, context: ComponentContext): TabChild = when (config) {
        CartIE -> CartTab(CartPage(context))
        ProfileIE -> CabinetTab(CabinetComponent(context) { NavigationHub.navigate(NavigationHub.Sign) })
        Content -> ContactsTab(ContactsComponent(context))
        else -> MenuTab(menu(context))
    }

    fun onMenuTabClicked() = navigation.bringToFront(menuConfig)

    fun onContactsTabClicked() = navigation.bringToFront(Content)

    fun onCabinetTabClicked() = navigation.bringToFront(ProfileIE)

    fun onCartTabClicked() = navigation.bringToFront(CartIE)
}
