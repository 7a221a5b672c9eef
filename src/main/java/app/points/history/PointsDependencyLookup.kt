/*
 * Resolves a dependency from Koin through the given component each time it is invoked: key 0 gives
 * PointsHistoryStore, and any other key gives LocalizationProvider.
 */
package app.points.history

import arora.multiplatform.components.application.cabinet.components.points.details.DefaultPointsDetailsComponent
import feature.application.localization.api.LocalizationProvider
import mvi.store.user.userPoints.pointsHistory.PointsHistoryStore
import org.koin.core.component.get

class PointsDependencyLookup(
    private val component: DefaultPointsDetailsComponent,
    private val key: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (key) {
            0 -> component.get<PointsHistoryStore>()
            else -> component.get<LocalizationProvider>()
        }
    }
}
