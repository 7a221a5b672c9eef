package arora.multiplatform.components.application

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config
import arora.multiplatform.utils.navigation.AppNavigationComponent
import arora.multiplatform.utils.navigation.MainIE
import arora.multiplatform.utils.navigation.NavigationCollectJob
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import coroutines.createLifecycleScope
import kotlinx.coroutines.launch

/**
 * The stack of the application's screens. It starts on the main screen; every screen sent to
 * NavigationHub while the component lives becomes one change of [navigation].
 */
class MainNavigationComponent(
    componentContext: ComponentContext,
) : ApplicationNavigationComponent, AppNavigationComponent, ComponentContext by componentContext {

    override val navigation = StackNavigation<Config>()

    /** Each child is the configuration the screen content is chosen by; it is not saved. */
    val stack: Value<ChildStack<Config, Config>> = childStack(
        source = navigation,
        serializer = null,
        initialConfiguration = MainIE(),
        handleBackButton = true,
        childFactory = { config, _ -> config },
    )

    init {
        createLifecycleScope().launch {
            NavigationCollectJob(this@MainNavigationComponent).collect()
        }
    }
}
