package app.points

import arora.multiplatform.components.application.cabinet.components.points.DefaultUserPointsComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.userPoints.UserPointsStore
import org.koin.core.component.get

// Resolves the component's dependencies from its own scope, or from the root scope otherwise
class KoinDependencyProvider(
    val component: DefaultUserPointsComponent,
    val kind: Int
) : () -> Any {
    /**
     * Kind 0 yields the UserPointsStore; any other value, including negatives, yields the
     * LocalizationProvider, so an unknown kind never throws here.
     */
    override operator fun invoke(): Any = when(kind){
        0 -> {
            component.get<UserPointsStore>()
        }
        else -> {
            component.get<LocalizationProvider>()
        }
    }
}
