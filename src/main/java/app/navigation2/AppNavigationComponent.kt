/*
 * Builds the root navigation component. Four dependencies are resolved lazily, with synchronized
 * access, through LazyServiceResolver by index. A coroutine started on the lifecycle scope at
 * construction runs collect(). A child stack driven by navigation starts from NavigationStack.
 */
package app.navigation2

import app.lifecycle.lifecycleScope
import app.scope.DefaultScopeKey
import arora.multiplatform.components.application.ApplicationNavigation
import arora.multiplatform.components.application.MainNavigationComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import kotlinx.coroutines.launch
import mvi.store.cart.CartStore
import org.koin.core.component.KoinComponent

/**
 * Root navigation component: resolves its stores lazily through Koin and hosts
 * the application's child stack.
 */
class AppNavigationComponent(
    componentContext: ComponentContext,
) : ApplicationNavigation, ComponentContext by componentContext, KoinComponent {

    private val scope = lifecycleScope
    /**
     * The integer picks what LazyServiceResolver fetches: 0 configuration provider, 1 cart, 2
     * client state, and 3 or any other value the restaurant store.
     */
    val configurationProvider = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 0))
    val scopeKey = DefaultScopeKey
    val cartStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 1))
    val clientStateStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 2))
    val restaurantStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyServiceResolver(this, 3))

    /**
     * Initializers run top to bottom, so this launch happens before navigation and stack are
     * assigned.
     */
    init {
        scope.launch {
            collect()
        }
    }

    val navigation = StackNavigation<NavigationOperation>()

    val stack = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = NavigationStack,
        childFactory = ::child,
    )

    /**
     * Reading this resolves cartStore on first access and casts it, since the resolver returns
     * Any.
     */
    val cart: CartStore
        get() = cartStore.value as CartStore

    /**
     * The config is ignored: every configuration yields a NavigationStack child wrapping a new
     * MainNavigationComponent.
     */
    private fun child(
        config: NavigationOperation,
        componentContext: ComponentContext,
    ): ApplicationNavigation.Child {
        return ApplicationNavigation.Child.NavigationStack(
            MainNavigationComponent(componentContext = componentContext)
        )
    }
}
