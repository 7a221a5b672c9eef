package root

import arora.multiplatform.components.launch.LaunchComponentImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The root component: its stack starts at the splash screen, where the launch runs, and is kept in
 * the state keeper.
 */
class DefaultRootComponent(
    componentContext: ComponentContext,
) : RootComponent, ComponentContext by componentContext, KoinComponent {

    private val navigation = StackNavigation<Config>()

    override val stack: Value<ChildStack<*, RootChild>> = childStack(
        source = navigation,
        serializer = Config.serializer(),
        initialConfiguration = Config.Splash,
        handleBackButton = true,
        childFactory = ::child,
    )

    private fun child(config: Config, childContext: ComponentContext): RootChild = when (config) {
        // When a restaurant is chosen the launch leaves; no root screen follows it yet.
        Config.Splash -> SplashChild(LaunchComponentImpl(childContext, get<RestaurantStore>()) {})
    }

    @Serializable
    sealed interface Config {
        @Serializable
        data object Splash : Config
    }
}
