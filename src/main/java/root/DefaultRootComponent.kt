package root

import arora.multiplatform.components.application.MainNavigationComponent
import arora.multiplatform.components.launch.LaunchComponentImpl
import clipboard.ClipboardCopyTool
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.replaceAll
import com.arkivanov.decompose.value.Value
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable
import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The root component: its stack starts at the splash screen, where the launch runs, and is kept in
 * the state keeper. When the launch has a chosen restaurant it leaves, and the application's stack
 * of screens takes its place.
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

    /** The texts of the messages that the app posts to ClipboardCopyTool. */
    override val snackbarMessages: Flow<String> = ClipboardCopyTool.events.map { it.message }

    private fun child(config: Config, childContext: ComponentContext): RootChild = when (config) {
        Config.Splash -> SplashChild(LaunchComponentImpl(childContext, get<RestaurantStore>()) {
            navigation.replaceAll(Config.NavigationStack)
        })
        Config.NavigationStack -> NavigationStackChild(MainNavigationComponent(childContext))
    }

    @Serializable
    sealed interface Config {
        @Serializable
        data object Splash : Config

        @Serializable
        data object NavigationStack : Config
    }
}
