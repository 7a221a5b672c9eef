/*
 * Function object that resolves a store through the component from Koin: id 0 yields
 * RestaurantStore and any other id yields UserRankStore, so it can serve as a lazy initializer.
 */
package app.cabinet4

import mvi.store.restaurant.selectedRestaurant.RestaurantStore
import mvi.store.user.userRanks.UserRankStore
import org.koin.core.component.get

/**
 * Получает Store для [CabinetComponent] из Koin.
 */
internal class StoreProvider(
    private val component: CabinetComponent,
    private val delegateId: Int
) : () -> Any? {

    override fun invoke(): Any? = when (delegateId) {
        0 -> component.get<RestaurantStore>()
        else -> component.get<UserRankStore>()
    }
}
