package arora.multiplatform.components.application.cabinet.components.braviLin

import app.cabinet.points.BraviLinItem
import app.cabinet.points.BuyDishContinuation
import app.cabinet.points.DecrementCountContinuation
import app.cabinet.points.IncrementCountContinuation
import app.cart4.CartProduct
import arora.multiplatform.utils.navigation.NavigationHub
import com.arkivanov.decompose.ComponentContext
import coroutines.createLifecycleScope
import feature.application.localization.api.LocalizationProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mvi.store.cart.CartData
import mvi.store.cart.CartStore
import mvi.store.user.braviLin.ZenroVio
import mvi.store.user.userPoints.UserPointsStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The dishes-for-points tab: the dishes store's list with the user's points and the cart's counts;
 * a dish is taken into the cart when the points reach it, and its count changes there.
 */
class BraviLinComponentImpl(
    componentContext: ComponentContext
) : BraviLinComponent, ComponentContext by componentContext, KoinComponent {

    private val scope = createLifecycleScope()

    /** Resolved from Koin on first use, each once. */
    private val braviLinStore: ZenroVio by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val userPointsStore: UserPointsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val cartStore: CartStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    private val localizationProvider: LocalizationProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    fun cartStore(): CartStore = cartStore

    fun userPointsStore(): UserPointsStore = userPointsStore

    /** The user's points now; none while the points store has no data. */
    fun points(): Double = userPointsStore.state.value.data?.points ?: 0.0

    /** The points the cart's dishes for points need, with the dish being taken (see recalculatePoints). */
    val requiredPoints = MutableStateFlow(0.0)

    internal val _pointsFlow = MutableStateFlow<BraviLinComponent.Model>(LoadingModel)

    override fun state(): StateFlow<BraviLinComponent.Model> = _pointsFlow

    init {
        scope.launch {
            combine(braviLinStore.state, cartStore.state, userPointsStore.state) { dishes, cart, points ->
                toBraviLinModel(dishes, cart, points, localizationProvider.translations)
            }.collect { _pointsFlow.value = it }
        }
    }

    /** Sets requiredPoints to the points of the dishes already in the cart plus one more of [dish]. */
    fun recalculatePoints(dish: BraviLinItem) {
        val dishes = (_pointsFlow.value as? BraviLinData)?.dishes.orEmpty()
        requiredPoints.value = dishes.sumOf { it.price * it.count } + dish.price
    }

    /** The index of the dish's line in the cart's products; -1 (which the cart ignores) when it has none. */
    private fun lineIndex(dish: BraviLinItem): Int =
        (cartStore.state.value as? CartData)?.products.orEmpty().indexOfFirst { (it as? CartProduct)?.productId == dish.id }

    override fun add(dish: BraviLinItem) {
        scope.launch { IncrementCountContinuation(this@BraviLinComponentImpl, lineIndex(dish), dish).increment() }
    }

    override fun remove(dish: BraviLinItem) {
        scope.launch { DecrementCountContinuation(this@BraviLinComponentImpl, lineIndex(dish), dish).decrement() }
    }

    override fun redeem(dish: BraviLinItem) {
        scope.launch { BuyDishContinuation(this@BraviLinComponentImpl, dish).buy() }
    }

    override fun onBack() {
        NavigationHub.navigate(NavigationHub.Back)
    }
}
