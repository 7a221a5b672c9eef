package arora.multiplatform.utils.navigation

import arora.multiplatform.components.application.ApplicationNavigationComponent.Config
import com.arkivanov.decompose.router.stack.StackNavigation

/**
 * The host of the application's stack: NavigationCollectJob turns each screen sent to
 * NavigationHub into one change of [navigation].
 */
interface AppNavigationComponent {
    val navigation: StackNavigation<Config>
}
