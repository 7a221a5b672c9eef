package mvi.store.user.braviLin

import feature.user.dishesForPoints.domain.repository.DishesForPointsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import mvi.store.user.cabinet.CabinetStore
import zenroVio.followCabinetEffects

/**
 * Holds the dishes-for-points list; it starts idle, loads at construction and again on each
 * loadBraviLin call, and follows the cabinet's effects (reload on a refresh, idle on sign-out).
 */
class ZenroVioImpl(
    val repository: DishesForPointsRepository,
    val cabinetStore: CabinetStore,
) : ZenroVio {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override val state: MutableStateFlow<ZenroVio.State> = MutableStateFlow(BraviLinIdleState)

    init {
        loadBraviLin()
        scope.launch { followCabinetEffects() }
    }

    /** Each call launches a new load; calls made close together are not merged. */
    override fun loadBraviLin() {
        scope.launch { loadBraviLinContinuation() }
    }
}
