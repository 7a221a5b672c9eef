/*
 * Declares the group that CabinetPageComponent exposes as features; it only hands out four block
 * components, each keeping its own state and actions, as the address block pairs its model with
 * opening the addresses screen.
 */
package arora.multiplatform.components.application.cabinet.components.cabinetFeatures

import arora.multiplatform.components.application.cabinet.components.address.UserAddressComponent
import arora.multiplatform.components.application.cabinet.components.orderHistoryCounter.OrderHistoryCounterComponent
import arora.multiplatform.components.application.cabinet.components.points.UserPointsComponent
import arora.multiplatform.components.application.cabinet.components.ranks.UserRanksComponent

/**
 * The cabinet's feature blocks: points, ranks, the delivery address and the order history.
 */
interface CabinetFeaturesComponent {
    val points: UserPointsComponent
    val ranks: UserRanksComponent
    val address: UserAddressComponent
    val history: OrderHistoryCounterComponent
}
