/*
 * Hosts the bottom navigation: it builds a child stack starting at the catalog, creates each tab's
 * screen with its slice of the localized strings, and reorders the stack through StackFilter when
 * a tab is opened. A coroutine on the scope created for this component watches the cart store and
 * removes every cart entry whenever the cart has no items; clearing from the cart screen does the
 * same.
 */
package navigation

import arora.multiplatform.components.application.bottomNavigation.BottomNavigation
import callbacks.NavigationCallback
import com.arkivanov.decompose.ComponentContext
import components.CartItemRow
import coroutines.launch
import feature.application.localization.api.LocalizationProvider
import mvi.store.cart.CartStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import router.TabNavigation
import app.localization.BottomNavigationLocalization
import app.ui.common.ComposeHelpers

class LocalizationScopeContainer(
    val componentContext: ComponentContext,
    val cartStore: CartStore
) : ComponentContext by componentContext,
        KoinComponent,
        BottomNavigation {

    val navigation = TabNavigation(20)

    private val scope = ComposeHelpers.createLifecycleScope(this)

    /**
     * Resolved from Koin on first access, which happens during construction through the
     * localization property below.
     */
    private val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<LocalizationProvider>()
    }

    /**
     * Read once at construction, so later changes to the provider's current localization do not
     * reach screens built afterwards; it sits above backStack because the ::child factory reads
     * it.
     */
    val localization: BottomNavigationLocalization = localizationProvider.current().bottomNavigation

    val backStack = CartItemRow.childStack(this, navigation, BottomNavScopeConfig.Catalog, ::child)

    val mutableCount = CartItemRow.mutableValueOf(0)
    /**
     * count is the same object as mutableCount, not a copy.
     */
    val count = mutableCount

    init {
        scope.launch {
            // Each emitted state with an empty items list removes all cart configs; the completion
            // lambda ignores both its arguments.
            cartStore.state.collect { cart ->
                if (cart.items.isEmpty()) {
                    navigation.navigate({ stack -> stack.filterNot { it is BottomNavScopeConfig.Cart } }, { _, _ -> })
                }
            }
        }
    }

    private fun child(
        configuration: BottomNavScopeConfig,
        context: ComponentContext
    ): BottomNavigation.Child {
        return when (configuration) {
            is BottomNavScopeConfig.Home -> {
                Home(context = context, localization = localization.general.screen)
            }
            is BottomNavScopeConfig.Catalog -> {
                Catalog(context = context, localization = localization.shopping.screen)
            }
            is BottomNavScopeConfig.Cart -> {
                Cart(
                    context = context,
                    localization = localization.shopping.screen,
                    commonLocalization = localization.shopping,
                    onClearCart = {
                        navigation.navigate({ stack -> stack.filterNot { it is BottomNavScopeConfig.Cart } }, { _, _ -> })
                    }
                )
            }
            is BottomNavScopeConfig.Cabinet -> {
                Cabinet(
                    context = context,
                    localization = localization.general.screen
                )
            }
        }
    }

    /**
     * StackFilter mode 0 moves Home to the top, for example [Home, Catalog] becomes [Catalog,
     * Home].
     */
    override fun openHome() {
        navigation.navigate(StackFilter(0), NavigationCallback(1))
    }

    override fun openCatalog() {
        // Mode 3 falls to StackFilter's else branch, which moves Catalog to the top.
        navigation.navigate(StackFilter(3), NavigationCallback(4))
    }

    override fun openCart() {
        navigation.navigate(StackFilter(2), NavigationCallback(3))
    }

    override fun openCabinet() {
        navigation.navigate(StackFilter(1), NavigationCallback(2))
    }
}
