/*
 * Cabinet screen component that builds four child components, each on its own named child context,
 * plus two stores fetched from Koin on first use. On construction it launches a coroutine that
 * combines both stores' state, which is what first forces the stores to be created. Its state
 * starts as CabinetState.
 */
package app.cabinet4

import app.cabinet.address.UserAddressComponentImpl
import arora.multiplatform.components.application.cabinet.components.cabinetFeatures.CabinetFeaturesComponent
import arora.multiplatform.components.application.cabinet.components.points.DefaultUserPointsComponent
import arora.multiplatform.components.application.cabinet.components.ranks.DefaultUserRanksComponent
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import component.StatefulComponent
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

public class CabinetComponent(
    componentContext: ComponentContext
) : StatefulComponent<CabinetState>(
    componentContext = componentContext,
    initialState = CabinetState
), CabinetFeaturesComponent {

    /**
     * Created on first access via StoreProvider id 0 (RestaurantStore); SYNCHRONIZED makes
     * concurrent first reads share a single Koin lookup.
     */
    internal val restaurantStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreProvider(this@CabinetComponent, 0))

    internal val userRankStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreProvider(this@CabinetComponent, 1))

    /**
     * The child context keys here must stay distinct from one another.
     */
    override val points = DefaultUserPointsComponent(
        componentContext = childContext("points")
    )

    override val ranks = DefaultUserRanksComponent(
        componentContext = childContext("ranks")
    )

    override val address = UserAddressComponentImpl(
        componentContext = childContext("address")
    )

    override val history = app.orderhistory2.OrderHistoryScreen(
            componentContext = childContext("history")
        )

    init {
        scope.launch {
            StateCollector(this@CabinetComponent).collect()
        }
    }

}
